package unnamed;

import app.welrizo.v1.R;

/** The kind of outside service a form sets up; each names the hint shown when data leaves the device. */
public enum ServiceCategory {
    AI(R.string.ai_third_party_hint),
    OCR(R.string.ocr_third_party_hint);

    public final int noteRes;

    ServiceCategory(int noteRes) {
        this.noteRes = noteRes;
    }
}
