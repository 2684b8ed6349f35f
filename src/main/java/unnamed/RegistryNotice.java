/*
 * Immutable notice with a title, a message and two optional strings, with equality, hash and text
 * form built field by field.
 */
package unnamed;

public final class RegistryNotice {

    public final LabelItem title;
    public final LabelItem message;
    public final String openPluginId;
    public final String websitePath;

    public RegistryNotice(LabelItem title, LabelItem message,
                          String openPluginId, String websitePath, int i) {
        // Bit 4 of i clears openPluginId and bit 8 clears websitePath; title and message are
        // always kept as given. For example, i = 12 clears both strings and i = 4 clears only the
        // plugin id.
        openPluginId = (i & 4) != 0 ? (String) null : openPluginId;
        websitePath = (i & 8) != 0 ? (String) null : websitePath;
        this.title = title;
        this.message = message;
        this.openPluginId = openPluginId;
        this.websitePath = websitePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistryNotice)) {
            return false;
        }
        RegistryNotice registryNoticeUi = (RegistryNotice) obj;
        // title and message are compared by calling equals on them, so they must be non-null; the
        // two optional strings go through areEqual.
        if (this.title.equals(registryNoticeUi.title) && this.message.equals(registryNoticeUi.message) &&
                ViewDragCallback.areEqual(this.openPluginId, registryNoticeUi.openPluginId) &&
                ViewDragCallback.areEqual(this.websitePath, registryNoticeUi.websitePath)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i2 = 0;
        // The hash is ((title * 31 + message) * 31 + plugin) * 31 + website, where a null string
        // counts as 0.
        int hashCode = this.title.hashCode() * 31;
        int hashCode2 = (this.message.hashCode() + hashCode) * 31;
        String str = this.openPluginId;
        int i = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.websitePath;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return i + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RegistryNoticeUi(title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", openPluginId=");
        // Formats.appendTail finishes the text from the plugin id, the websitePath label, its
        // value and the closing parenthesis.
        return Formats.appendTail(sb, this.openPluginId, ", websitePath=", this.websitePath, ")");
    }
}
