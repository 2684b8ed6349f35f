/*
 * Starts an update on a session host. Each of the low six mask bits, when set, replaces one
 * optional argument with null in parameter order, from 0x1 for ae up to 0x20 for trustValues; mask
 * 0x5, for example, drops ae and awb. A closed host reports failure through Errors.fail and yields
 * null. Otherwise the host's config and the remaining arguments go to SessionImpl.create.
 */
package unnamed;

import java.util.List;

public interface SessionFactory {
    public static ResultProvider createSessionOrFail(
            SessionHost host,
            AeMode ae,
            AfMode af,
            AwbMode awb,
            List toneValues,
            List statValues,
            List trustValues,
            int mask
    ) {

        if ((mask & 0x1) != 0) {
            ae = null;
        }

        if ((mask & 0x2) != 0) {
            af = null;
        }

        if ((mask & 0x4) != 0) {
            awb = null;
        }

        if ((mask & 0x8) != 0) {
            toneValues = null;
        }
        if ((mask & 0x10) != 0) {
            statValues = null;
        }
        if ((mask & 0x20) != 0) {
            trustValues = null;
        }

        if (host.state.isClosed()) {
            Errors.fail(host, " after close.", "Cannot call update3A on ");
            return null;
        }

        SessionConfig config = host.config;

        return SessionImpl.create(
                config,
                ae,
                af,
                awb,
                null,
                toneValues,
                statValues,
                trustValues,
                8
        );
    }
}
