/*
 * Defines a fixed catalogue of setting-row identifiers. An abstract base stores a row kind and a
 * name, nested abstract groups gather related entries, and final leaf classes each expose one
 * static INSTANCE. Each leaf picks its SettingItemType in its private constructor and passes it up
 * through its group's constructor to the base. The base stores that kind and records the runtime
 * class's simple name. Callers compare entries with equals, which matches by class, or test group
 * membership with instanceof. Every DefaultConstructorMarker argument shown here is null and is
 * never read; it only selects the public delegating constructor.
 */
package app.welrizo.v1.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Root of every setting identifier. It declares no abstract methods, but being abstract it can
 * only be instantiated through its nested subclasses. It has no static state, so reading any
 * leaf's INSTANCE only runs that leaf's own static initializer after its supertypes are loaded,
 * and no cross-class initialization order matters.
 */
public abstract class SettingType {
    /**
     * The row kind chosen by the leaf constructor. It is final and set exactly once, so a
     * singleton's kind cannot change after its class is initialized.
     */
    private final SettingItemType itemType;
    /**
     * Derived from the runtime class in the private constructor rather than passed in, so
     * subclasses cannot supply a different name.
     */
    private final String name;

    /**
     * The marker parameter is never read. This overload only forwards to the private constructor,
     * and the groups and top-level leaves reach the base through it by passing null as the second
     * argument.
     */
    public SettingType(SettingItemType settingItemType, DefaultConstructorMarker marker) {
        this(settingItemType);
    }

    /**
     * Returns the stored kind as is. The method is final, so no leaf can report a kind other than
     * the one it passed at construction.
     */
    public final SettingItemType getItemType() {
        return this.itemType;
    }

    /**
     * Calls getValue on the stored kind, so a null kind would throw NullPointerException here. The
     * shown leaves always pass a named constant, or the null that Common leaves pass is swapped
     * for NORMAL before it gets here.
     */
    public final int getItemTypeValue() {
        return this.itemType.getValue();
    }

    /**
     * Returns the simple class name captured at construction. It is not unique:
     * Permission.Notification, SourceFrom.Notification, AuthAccessibilitySetting.Notification and
     * AuthByShizukuSetting.Notification all return "Notification". Code that needs to tell entries
     * apart should key on the instance or use equals, not on this string.
     */
    public final String getName() {
        return this.name;
    }

    /**
     * Every construction path in this file ends in this constructor, after any group-level default
     * has been applied.
     */
    private SettingType(SettingItemType itemType) {
        this.itemType = itemType;
        // getClass() already returns the concrete leaf while the base constructor runs. So
        // Title.INSTANCE gets "Title", and DeviceSetting.QuickCopy gets "QuickCopy", with no
        // enclosing-class prefix and no package.
        this.name = getClass().getSimpleName();
    }

    /**
     * Top-level leaf outside any group, with kind TITLE. Like the other leaves in this file it is
     * final and has a private constructor, so INSTANCE is the only object of its class made by
     * this code.
     */
    public static final class Title extends SettingType {
        /**
         * Created when Title is initialized. The JVM runs class initialization once per class
         * loader, so every read of INSTANCE returns the same object.
         */
        public static final Title INSTANCE = new Title();

        private Title() {
            // Passes TITLE and a null marker to the base's public constructor. The kind is the
            // only value that differs from one leaf to the next.
            super(SettingItemType.TITLE, null);
        }

        /**
         * Matching is by class, not by fields: the identity check is a shortcut, and instanceof
         * accepts any Title. A null argument fails instanceof, so equals(null) returns false
         * without throwing.
         */
        public boolean equals(Object other) {
            return this == other || (other instanceof Title);
        }

        /**
         * A fixed constant per class. Equal objects always share a class and therefore the same
         * constant, so the equals/hashCode contract holds. Hash-based collections still use equals
         * to separate different classes that land in the same bucket.
         */
        public int hashCode() {
            return 781089735;
        }

        /**
         * Returns a literal that matches the class's simple name, so for this class toString() and
         * getName() give the same text.
         */
        public String toString() {
            return "Title";
        }
    }

    /**
     * Second top-level leaf outside any group. Its kind, TITLE_WITH_ICON_AND_DESC, is used by only
     * one other leaf, SourceSetting.SmsFilterAddRule.
     */
    public static final class TitleWithIconAndDesc extends SettingType {
        public static final TitleWithIconAndDesc INSTANCE = new TitleWithIconAndDesc();

        private TitleWithIconAndDesc() {
            // Uses the same base constructor as Title. Only the kind argument differs.
            super(SettingItemType.TITLE_WITH_ICON_AND_DESC, null);
        }

        /**
         * Equal only to TitleWithIconAndDesc instances. Title.INSTANCE is not equal to it, because
         * neither class extends the other.
         */
        public boolean equals(Object other) {
            return this == other || (other instanceof TitleWithIconAndDesc);
        }

        public int hashCode() {
            return -57053470;
        }

        public String toString() {
            return "TitleWithIconAndDesc";
        }
    }

    /**
     * Group whose leaves either name their kind or leave it to the masked constructor, which fills
     * in NORMAL. instanceof Common is true only for classes nested here. Common.CloudSync is a
     * different class from the abstract SettingType.CloudSync group further down.
     */
    public static abstract class Common extends SettingType {
        /**
         * Two-argument public form used by Pro. It passes the given kind through unchanged, with
         * no default applied.
         */
        public Common(SettingItemType settingItemType, DefaultConstructorMarker marker) {
            this(settingItemType);
        }

        /**
         * Applies no default on this path, so a caller of the two-argument form has to supply a
         * non-null kind for getItemTypeValue to work.
         */
        private Common(SettingItemType settingItemType) {
            super(settingItemType, null);
        }

        // Bit 0 of the mask means the item type was omitted and defaults to NORMAL.
        public Common(SettingItemType settingItemType, int i, DefaultConstructorMarker marker) {
            // Worked case: QuickInput calls this with (null, 1, null). Since 1 & 1 is 1, not 0,
            // NORMAL replaces the null. With a mask of 0 the given kind would be kept exactly as
            // passed. Only bit 0 is tested, so other mask bits are ignored. The chosen kind then
            // flows through the two-argument constructor to the base.
            this((i & 1) != 0 ? SettingItemType.NORMAL : settingItemType, null);
        }

        /**
         * The only Common leaf that names its kind directly, SUBTITLE_AND_DESC, through the
         * two-argument constructor. Every other leaf in Common gets NORMAL from the masked
         * constructor.
         */
        public static final class Pro extends Common {
            public static final Pro INSTANCE = new Pro();

            private Pro() {
                // Does not use the mask path, so the kind is taken exactly as written here.
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            /**
             * Equal only to Pro instances. Other Common leaves share the supertype but not the
             * class, so they compare unequal.
             */
            public boolean equals(Object other) {
                return this == other || (other instanceof Pro);
            }

            /**
             * Constant hash, consistent with the class-based equals above.
             */
            public int hashCode() {
                return -1484286981;
            }

            public String toString() {
                return "Pro";
            }
        }

        /**
         * Common leaf that reports NORMAL. It is unrelated to the QuickInputSetting group:
         * instanceof QuickInputSetting is false for it, even though the names overlap.
         */
        public static final class QuickInput extends Common {
            public static final QuickInput INSTANCE = new QuickInput();

            private QuickInput() {
                // null is the kind placeholder and 1 is the mask that swaps it for NORMAL. The
                // last null is the unused marker.
                super(null, 1, null);
            }

            /**
             * Class-based match, like every leaf here. A QuickInputSetting leaf never equals this
             * instance.
             */
            public boolean equals(Object other) {
                return this == other || (other instanceof QuickInput);
            }

            public int hashCode() {
                return -1161062193;
            }

            public String toString() {
                return "QuickInput";
            }
        }

        /**
         * Common leaf with NORMAL. It is separate from the QuickActionSetting group, so it fails
         * instanceof QuickActionSetting.
         */
        public static final class QuickAction extends Common {
            public static final QuickAction INSTANCE = new QuickAction();

            private QuickAction() {
                // Same masked call as QuickInput. Bit 0 is set, so the null kind becomes NORMAL.
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof QuickAction);
            }

            public int hashCode() {
                return -1872273967;
            }

            public String toString() {
                return "QuickAction";
            }
        }

        /**
         * Common leaf with NORMAL. It is not a GeneralSetting, because it extends Common rather
         * than that group.
         */
        public static final class GeneralSettings extends Common {
            public static final GeneralSettings INSTANCE = new GeneralSettings();

            private GeneralSettings() {
                // NORMAL is chosen by the mask. Passing mask 0 with a null kind instead would
                // leave itemType null.
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof GeneralSettings);
            }

            public int hashCode() {
                return -373613191;
            }

            public String toString() {
                return "GeneralSettings";
            }
        }

        /**
         * Common leaf with NORMAL. The ReadLogsGrantSetting leaves HelpPrep, HelpCleanup and
         * HelpWhy are separate classes with different names and a fixed SUBTITLE_AND_DESC kind.
         */
        public static final class Help extends Common {
            public static final Help INSTANCE = new Help();

            private Help() {
                // Masked construction, giving NORMAL.
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Help);
            }

            public int hashCode() {
                return 1231493043;
            }

            public String toString() {
                return "Help";
            }
        }

        /**
         * Common leaf reporting NORMAL through the mask path.
         */
        public static final class AboutUs extends Common {
            public static final AboutUs INSTANCE = new AboutUs();

            private AboutUs() {
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AboutUs);
            }

            public int hashCode() {
                return 2093156697;
            }

            public String toString() {
                return "AboutUs";
            }
        }

        /**
         * Common leaf with NORMAL. It is not a DeviceSetting, because it extends Common rather
         * than that group.
         */
        public static final class Devices extends Common {
            public static final Devices INSTANCE = new Devices();

            private Devices() {
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Devices);
            }

            public int hashCode() {
                return 552679211;
            }

            public String toString() {
                return "Devices";
            }
        }

        /**
         * Common leaf with NORMAL. It shares no supertype with SourceFrom or SourceSetting beyond
         * SettingType, so instanceof checks against those groups return false.
         */
        public static final class Source extends Common {
            public static final Source INSTANCE = new Source();

            private Source() {
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Source);
            }

            public int hashCode() {
                return -1621730291;
            }

            public String toString() {
                return "Source";
            }
        }

        /**
         * Common leaf whose getName() is "CloudSync", the same simple name as the abstract
         * SettingType.CloudSync group. Because it extends Common, instanceof SettingType.CloudSync
         * is false for it.
         */
        public static final class CloudSync extends Common {
            public static final CloudSync INSTANCE = new CloudSync();

            private CloudSync() {
                // Masked construction, giving NORMAL. The CloudSync group's leaves instead pass
                // their kinds explicitly.
                super(null, 1, null);
            }

            /**
             * Matches only Common.CloudSync. Inside Common the unqualified name CloudSync refers
             * to this nested class, not to the outer group.
             */
            public boolean equals(Object other) {
                return this == other || (other instanceof CloudSync);
            }

            public int hashCode() {
                return -1902610114;
            }

            public String toString() {
                return "CloudSync";
            }
        }

        /**
         * Common leaf with NORMAL. Like its siblings, it carries only the inherited kind and name
         * and no value of its own.
         */
        public static final class ExportLog extends Common {
            public static final ExportLog INSTANCE = new ExportLog();

            private ExportLog() {
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof ExportLog);
            }

            public int hashCode() {
                return -1054066242;
            }

            public String toString() {
                return "ExportLog";
            }
        }

        /**
         * Common leaf reporting NORMAL through the masked constructor.
         */
        public static final class DataManager extends Common {
            public static final DataManager INSTANCE = new DataManager();

            private DataManager() {
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof DataManager);
            }

            public int hashCode() {
                return 2121160689;
            }

            public String toString() {
                return "DataManager";
            }
        }

        /**
         * Common leaf with NORMAL, identified by class alone.
         */
        public static final class PrivacyPolicy extends Common {
            public static final PrivacyPolicy INSTANCE = new PrivacyPolicy();

            private PrivacyPolicy() {
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof PrivacyPolicy);
            }

            public int hashCode() {
                return 2144077480;
            }

            public String toString() {
                return "PrivacyPolicy";
            }
        }

        /**
         * Common leaf with NORMAL. Its equals accepts only TermsOfService.
         */
        public static final class TermsOfService extends Common {
            public static final TermsOfService INSTANCE = new TermsOfService();

            private TermsOfService() {
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof TermsOfService);
            }

            public int hashCode() {
                return 1573970185;
            }

            public String toString() {
                return "TermsOfService";
            }
        }

        public static final class CopyRight extends Common {
            public static final CopyRight INSTANCE = new CopyRight();

            private CopyRight() {
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof CopyRight);
            }

            public int hashCode() {
                return 16888437;
            }

            public String toString() {
                return "CopyRight";
            }
        }

        /**
         * Common leaf with NORMAL. Its simple name, and so its getName() and toString(), is the
         * full "EndUserLicenseAgreement".
         */
        public static final class EndUserLicenseAgreement extends Common {
            public static final EndUserLicenseAgreement INSTANCE = new EndUserLicenseAgreement();

            private EndUserLicenseAgreement() {
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof EndUserLicenseAgreement);
            }

            public int hashCode() {
                return 1175474301;
            }

            public String toString() {
                return "EndUserLicenseAgreement";
            }
        }

        /**
         * Common leaf with NORMAL.
         */
        public static final class Version extends Common {
            public static final Version INSTANCE = new Version();

            private Version() {
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Version);
            }

            public int hashCode() {
                return -655513818;
            }

            public String toString() {
                return "Version";
            }
        }

        /**
         * Common leaf with NORMAL.
         */
        public static final class Ratings extends Common {
            public static final Ratings INSTANCE = new Ratings();

            private Ratings() {
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Ratings);
            }

            public int hashCode() {
                return -23524156;
            }

            public String toString() {
                return "Ratings";
            }
        }

        /**
         * Common leaf with NORMAL.
         */
        public static final class Feedback extends Common {
            public static final Feedback INSTANCE = new Feedback();

            private Feedback() {
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Feedback);
            }

            public int hashCode() {
                return -1347507465;
            }

            public String toString() {
                return "Feedback";
            }
        }

        /**
         * Common leaf with NORMAL.
         */
        public static final class ContactUs extends Common {
            public static final ContactUs INSTANCE = new ContactUs();

            private ContactUs() {
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof ContactUs);
            }

            public int hashCode() {
                return -1887578708;
            }

            public String toString() {
                return "ContactUs";
            }
        }

        /**
         * Common leaf with NORMAL.
         */
        public static final class Plugins extends Common {
            public static final Plugins INSTANCE = new Plugins();

            private Plugins() {
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Plugins);
            }

            public int hashCode() {
                return -1482751506;
            }

            public String toString() {
                return "Plugins";
            }
        }

        /**
         * Common leaf with NORMAL. It is not an IntegrationSetting and not IntegrationLinks, so
         * neither type check matches it.
         */
        public static final class Integrations extends Common {
            public static final Integrations INSTANCE = new Integrations();

            private Integrations() {
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Integrations);
            }

            public int hashCode() {
                return 1367997329;
            }

            public String toString() {
                return "Integrations";
            }
        }

        /**
         * Common leaf with NORMAL. It is unrelated to ExperimentalSetting, whose single leaf
         * reports SWITCH_AND_DESC.
         */
        public static final class Experimental extends Common {
            public static final Experimental INSTANCE = new Experimental();

            private Experimental() {
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Experimental);
            }

            public int hashCode() {
                return -523594918;
            }

            public String toString() {
                return "Experimental";
            }
        }

        /**
         * Common leaf with NORMAL. It is distinct from CloudSync.ShareConfig despite the similar
         * name.
         */
        public static final class Share extends Common {
            public static final Share INSTANCE = new Share();

            private Share() {
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Share);
            }

            public int hashCode() {
                return -468183635;
            }

            public String toString() {
                return "Share";
            }
        }

        /**
         * Last Common leaf. Like all but Pro, it reaches NORMAL through the mask path.
         */
        public static final class Services extends Common {
            public static final Services INSTANCE = new Services();

            private Services() {
                // Same masked call as the other defaulted Common leaves.
                super(null, 1, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Services);
            }

            public int hashCode() {
                return 223203280;
            }

            public String toString() {
                return "Services";
            }
        }
    }

    /**
     * Group in which each leaf passes a concrete kind. There is no mask constructor, so no NORMAL
     * default applies. ShareConfig is nested here but extends S3ConfigSetting, so it is not an
     * instance of this group.
     */
    public static abstract class CloudSync extends SettingType {
        /**
         * Forwarding constructor. Its marker is unused and only selects this overload over the
         * private one.
         */
        public CloudSync(SettingItemType settingItemType, DefaultConstructorMarker marker) {
            this(settingItemType);
        }

        /**
         * Passes the kind through unchanged. Unlike Common, a null here would not be replaced.
         */
        private CloudSync(SettingItemType settingItemType) {
            super(settingItemType, null);
        }

        /**
         * CloudSync leaf with NORMAL.
         */
        public static final class Account extends CloudSync {
            public static final Account INSTANCE = new Account();

            private Account() {
                // NORMAL is passed explicitly. Without a mask constructor in this group, writing
                // the constant is the only way to get it.
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Account);
            }

            public int hashCode() {
                return -1540442242;
            }

            public String toString() {
                return "Account";
            }
        }

        /**
         * CloudSync leaf with NORMAL. getName() returns the full "AutoCopyTheLatestClip".
         */
        public static final class AutoCopyTheLatestClip extends CloudSync {
            public static final AutoCopyTheLatestClip INSTANCE = new AutoCopyTheLatestClip();

            private AutoCopyTheLatestClip() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AutoCopyTheLatestClip);
            }

            public int hashCode() {
                return -874858763;
            }

            public String toString() {
                return "AutoCopyTheLatestClip";
            }
        }

        /**
         * CloudSync leaf with SWITCH_AND_DESC. It and AutoSync are the group's only two leaves
         * with that kind.
         */
        public static final class AutoEncrypt extends CloudSync {
            public static final AutoEncrypt INSTANCE = new AutoEncrypt();

            private AutoEncrypt() {
                // The kind comes from here. The group constructor adds nothing.
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AutoEncrypt);
            }

            public int hashCode() {
                return 280696455;
            }

            public String toString() {
                return "AutoEncrypt";
            }
        }

        /**
         * CloudSync leaf with SWITCH_AND_DESC.
         */
        public static final class AutoSync extends CloudSync {
            public static final AutoSync INSTANCE = new AutoSync();

            private AutoSync() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AutoSync);
            }

            public int hashCode() {
                return -1228179015;
            }

            public String toString() {
                return "AutoSync";
            }
        }

        /**
         * CloudSync leaf with NORMAL.
         */
        public static final class LastSyncTime extends CloudSync {
            public static final LastSyncTime INSTANCE = new LastSyncTime();

            private LastSyncTime() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof LastSyncTime);
            }

            public int hashCode() {
                return -1332831731;
            }

            public String toString() {
                return "LastSyncTime";
            }
        }

        /**
         * CloudSync leaf with BIG_ICON_AND_ARROW. It and WebDav are the only entries in this file
         * with that kind.
         */
        public static final class S3 extends CloudSync {
            public static final S3 INSTANCE = new S3();

            private S3() {
                // Same kind as WebDav, so the two rows differ only by class and name.
                super(SettingItemType.BIG_ICON_AND_ARROW, null);
            }

            /**
             * Equal only to S3. The S3ConfigSetting group and its leaves are unrelated classes and
             * never equal it.
             */
            public boolean equals(Object other) {
                return this == other || (other instanceof S3);
            }

            public int hashCode() {
                return 648024623;
            }

            public String toString() {
                return "S3";
            }
        }

        /**
         * Declared inside CloudSync but extends S3ConfigSetting. So instanceof S3ConfigSetting is
         * true, and instanceof CloudSync is false for it.
         */
        public static final class ShareConfig extends S3ConfigSetting {
            public static final ShareConfig INSTANCE = new ShareConfig();

            private ShareConfig() {
                // Reaches the base through S3ConfigSetting's public constructor. It is the only
                // S3ConfigSetting subtype with NORMAL; the rest use SUBTITLE_AND_DESC or SWITCH.
                super(SettingItemType.NORMAL, null);
            }

            /**
             * Class-based match. It does not equal any S3ConfigSetting leaf, even though they
             * share a supertype.
             */
            public boolean equals(Object other) {
                return this == other || (other instanceof ShareConfig);
            }

            public int hashCode() {
                return -1414383406;
            }

            public String toString() {
                return "ShareConfig";
            }
        }

        /**
         * CloudSync leaf with NORMAL.
         */
        public static final class Usage extends CloudSync {
            public static final Usage INSTANCE = new Usage();

            private Usage() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Usage);
            }

            public int hashCode() {
                return -572601550;
            }

            public String toString() {
                return "Usage";
            }
        }

        /**
         * CloudSync leaf with BIG_ICON_AND_ARROW, the same kind as S3. It is separate from the
         * WebDavConfigSetting group.
         */
        public static final class WebDav extends CloudSync {
            public static final WebDav INSTANCE = new WebDav();

            private WebDav() {
                // Explicit kind. This group never defaults.
                super(SettingItemType.BIG_ICON_AND_ARROW, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof WebDav);
            }

            public int hashCode() {
                return -526453708;
            }

            public String toString() {
                return "WebDav";
            }
        }

        /**
         * CloudSync leaf with NORMAL, named WebDevServer as spelled. getName() returns exactly
         * that string.
         */
        public static final class WebDevServer extends CloudSync {
            public static final WebDevServer INSTANCE = new WebDevServer();

            private WebDevServer() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof WebDevServer);
            }

            public int hashCode() {
                return -733492205;
            }

            public String toString() {
                return "WebDevServer";
            }
        }
    }

    /**
     * Group whose leaves pass their kinds explicitly. Its members use SUBTITLE_AND_DESC or
     * SWITCH_AND_DESC.
     */
    public static abstract class GeneralSetting extends SettingType {
        /**
         * Marker-selected forwarding constructor. The marker is never read.
         */
        public GeneralSetting(SettingItemType settingItemType, DefaultConstructorMarker marker) {
            this(settingItemType);
        }

        /**
         * Hands the leaf's kind to the base unchanged.
         */
        private GeneralSetting(SettingItemType settingItemType) {
            super(settingItemType, null);
        }

        /**
         * GeneralSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class Language extends GeneralSetting {
            public static final Language INSTANCE = new Language();

            private Language() {
                // SUBTITLE_AND_DESC, shared with Appearance and QuickCopySizeLimit in this group.
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Language);
            }

            public int hashCode() {
                return -841880051;
            }

            public String toString() {
                return "Language";
            }
        }

        /**
         * GeneralSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class Appearance extends GeneralSetting {
            public static final Appearance INSTANCE = new Appearance();

            private Appearance() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Appearance);
            }

            public int hashCode() {
                return 380321241;
            }

            public String toString() {
                return "Appearance";
            }
        }

        /**
         * GeneralSetting leaf with SWITCH_AND_DESC.
         */
        public static final class PersistentService extends GeneralSetting {
            public static final PersistentService INSTANCE = new PersistentService();

            private PersistentService() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof PersistentService);
            }

            public int hashCode() {
                return 802777353;
            }

            public String toString() {
                return "PersistentService";
            }
        }

        /**
         * GeneralSetting leaf with SWITCH_AND_DESC.
         */
        public static final class VisibilityOfTaskList extends GeneralSetting {
            public static final VisibilityOfTaskList INSTANCE = new VisibilityOfTaskList();

            private VisibilityOfTaskList() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof VisibilityOfTaskList);
            }

            public int hashCode() {
                return -316031327;
            }

            public String toString() {
                return "VisibilityOfTaskList";
            }
        }

        /**
         * GeneralSetting leaf with SWITCH_AND_DESC.
         */
        public static final class CopyAsPlainText extends GeneralSetting {
            public static final CopyAsPlainText INSTANCE = new CopyAsPlainText();

            private CopyAsPlainText() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof CopyAsPlainText);
            }

            public int hashCode() {
                return -1535469829;
            }

            public String toString() {
                return "CopyAsPlainText";
            }
        }

        /**
         * GeneralSetting leaf with SWITCH_AND_DESC.
         */
        public static final class HapticFeedback extends GeneralSetting {
            public static final HapticFeedback INSTANCE = new HapticFeedback();

            private HapticFeedback() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof HapticFeedback);
            }

            public int hashCode() {
                return 1115363889;
            }

            public String toString() {
                return "HapticFeedback";
            }
        }

        /**
         * GeneralSetting leaf with SUBTITLE_AND_DESC. It is separate from both QuickCopy classes.
         */
        public static final class QuickCopySizeLimit extends GeneralSetting {
            public static final QuickCopySizeLimit INSTANCE = new QuickCopySizeLimit();

            private QuickCopySizeLimit() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof QuickCopySizeLimit);
            }

            public int hashCode() {
                return -414881843;
            }

            public String toString() {
                return "QuickCopySizeLimit";
            }
        }

        /**
         * GeneralSetting leaf with SWITCH_AND_DESC.
         */
        public static final class EnableToastNotification extends GeneralSetting {
            public static final EnableToastNotification INSTANCE = new EnableToastNotification();

            private EnableToastNotification() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof EnableToastNotification);
            }

            public int hashCode() {
                return -670489062;
            }

            public String toString() {
                return "EnableToastNotification";
            }
        }

        /**
         * Last GeneralSetting leaf, with SWITCH_AND_DESC. getName() preserves the "IPv6" casing.
         */
        public static final class EnableIPv6 extends GeneralSetting {
            public static final EnableIPv6 INSTANCE = new EnableIPv6();

            private EnableIPv6() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof EnableIPv6);
            }

            public int hashCode() {
                return 476485471;
            }

            public String toString() {
                return "EnableIPv6";
            }
        }
    }

    /**
     * Group that fixes SUBTITLE_AND_DESC for all its leaves in its private constructor. Leaves
     * pass only the unused marker, so they cannot choose a different kind.
     */
    public static abstract class IntegrationSetting extends SettingType {
        /**
         * The only parameter is the marker. The leaves' super(null) calls resolve here, and that
         * null is the marker, not a kind.
         */
        public IntegrationSetting(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Every leaf of this group gets its SUBTITLE_AND_DESC kind here.
         */
        private IntegrationSetting() {
            super(SettingItemType.SUBTITLE_AND_DESC, null);
        }

        /**
         * IntegrationSetting leaf. It shares the name "QuickCopy" with DeviceSetting.QuickCopy,
         * but the two are different classes, so equals between them is false and their kinds
         * differ (SUBTITLE_AND_DESC here, SWITCH_AND_DESC there).
         */
        public static final class QuickCopy extends IntegrationSetting {
            public static final QuickCopy INSTANCE = new QuickCopy();

            private QuickCopy() {
                // null is the marker, so the kind is the group's SUBTITLE_AND_DESC.
                super(null);
            }

            /**
             * Class-based match. DeviceSetting.QuickCopy fails this instanceof.
             */
            public boolean equals(Object other) {
                return this == other || (other instanceof QuickCopy);
            }

            public int hashCode() {
                return 1570803457;
            }

            public String toString() {
                return "QuickCopy";
            }
        }

        /**
         * IntegrationSetting leaf with the group's fixed kind.
         */
        public static final class CopyToClipboard extends IntegrationSetting {
            public static final CopyToClipboard INSTANCE = new CopyToClipboard();

            private CopyToClipboard() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof CopyToClipboard);
            }

            public int hashCode() {
                return 1717960549;
            }

            public String toString() {
                return "CopyToClipboard";
            }
        }

        /**
         * IntegrationSetting leaf with the group's fixed kind.
         */
        public static final class OpenClipHistory extends IntegrationSetting {
            public static final OpenClipHistory INSTANCE = new OpenClipHistory();

            private OpenClipHistory() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof OpenClipHistory);
            }

            public int hashCode() {
                return -281225415;
            }

            public String toString() {
                return "OpenClipHistory";
            }
        }

        /**
         * IntegrationSetting leaf with the group's fixed kind.
         */
        public static final class CleanupHistory extends IntegrationSetting {
            public static final CleanupHistory INSTANCE = new CleanupHistory();

            private CleanupHistory() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof CleanupHistory);
            }

            public int hashCode() {
                return 153667761;
            }

            public String toString() {
                return "CleanupHistory";
            }
        }

        /**
         * IntegrationSetting leaf. It is unrelated to Common.QuickInput and the QuickInputSetting
         * group.
         */
        public static final class OpenQuickInput extends IntegrationSetting {
            public static final OpenQuickInput INSTANCE = new OpenQuickInput();

            private OpenQuickInput() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof OpenQuickInput);
            }

            public int hashCode() {
                return -82002136;
            }

            public String toString() {
                return "OpenQuickInput";
            }
        }

        /**
         * IntegrationSetting leaf with the group's fixed kind.
         */
        public static final class CaptureSelectedText extends IntegrationSetting {
            public static final CaptureSelectedText INSTANCE = new CaptureSelectedText();

            private CaptureSelectedText() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof CaptureSelectedText);
            }

            public int hashCode() {
                return 1267702285;
            }

            public String toString() {
                return "CaptureSelectedText";
            }
        }

        /**
         * Last IntegrationSetting leaf, with the group's fixed SUBTITLE_AND_DESC.
         */
        public static final class CaptureContent extends IntegrationSetting {
            public static final CaptureContent INSTANCE = new CaptureContent();

            private CaptureContent() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof CaptureContent);
            }

            public int hashCode() {
                return -1490940492;
            }

            public String toString() {
                return "CaptureContent";
            }
        }
    }

    /**
     * Group that fixes NORMAL for all its leaves in its private constructor, the same way
     * IntegrationSetting fixes its kind.
     */
    public static abstract class SourceFrom extends SettingType {
        /**
         * Only the unused marker is taken. The leaves' super(null) calls land here.
         */
        public SourceFrom(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The shared NORMAL kind for every SourceFrom leaf.
         */
        private SourceFrom() {
            super(SettingItemType.NORMAL, null);
        }

        /**
         * SourceFrom leaf with NORMAL.
         */
        public static final class ScreenShot extends SourceFrom {
            public static final ScreenShot INSTANCE = new ScreenShot();

            private ScreenShot() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof ScreenShot);
            }

            public int hashCode() {
                return -1023172546;
            }

            public String toString() {
                return "ScreenShot";
            }
        }

        /**
         * SourceFrom leaf sharing the simple name "Sms" with Permission.Sms. Both return "Sms"
         * from getName(), but they are not equal.
         */
        public static final class Sms extends SourceFrom {
            public static final Sms INSTANCE = new Sms();

            private Sms() {
                // The marker-only call, so the kind is NORMAL from the group.
                super(null);
            }

            /**
             * Permission.Sms.INSTANCE fails this instanceof, so the two Sms entries compare
             * unequal.
             */
            public boolean equals(Object other) {
                return this == other || (other instanceof Sms);
            }

            public int hashCode() {
                return 166376865;
            }

            public String toString() {
                return "Sms";
            }
        }

        /**
         * SourceFrom leaf with NORMAL.
         */
        public static final class Clipboard extends SourceFrom {
            public static final Clipboard INSTANCE = new Clipboard();

            private Clipboard() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Clipboard);
            }

            public int hashCode() {
                return -2035580962;
            }

            public String toString() {
                return "Clipboard";
            }
        }

        /**
         * SourceFrom leaf with NORMAL. Its name differs from the sibling Notification.
         */
        public static final class AppNotification extends SourceFrom {
            public static final AppNotification INSTANCE = new AppNotification();

            private AppNotification() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AppNotification);
            }

            public int hashCode() {
                return -724370956;
            }

            public String toString() {
                return "AppNotification";
            }
        }

        /**
         * SourceFrom leaf named "Notification". The same simple name is used in Permission,
         * AuthAccessibilitySetting and AuthByShizukuSetting, and none of those equals this one.
         */
        public static final class Notification extends SourceFrom {
            public static final Notification INSTANCE = new Notification();

            private Notification() {
                super(null);
            }

            /**
             * Class-based match on SourceFrom.Notification only. The other three Notification
             * classes fail it.
             */
            public boolean equals(Object other) {
                return this == other || (other instanceof Notification);
            }

            public int hashCode() {
                return -1731173981;
            }

            public String toString() {
                return "Notification";
            }
        }
    }

    /**
     * Top-level leaf outside any group, with SWITCH_AND_DESC. It is not an IntegrationSetting.
     */
    public static final class IntegrationLinks extends SettingType {
        public static final IntegrationLinks INSTANCE = new IntegrationLinks();

        private IntegrationLinks() {
            // Calls the base constructor directly, since it has no group.
            super(SettingItemType.SWITCH_AND_DESC, null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof IntegrationLinks);
        }

        public int hashCode() {
            return 335751542;
        }

        public String toString() {
            return "IntegrationLinks";
        }
    }

    /**
     * Group that fixes NORMAL for leaves extending it. WriteSecureSetting is nested here but
     * extends SettingType directly, so it is not a Permission.
     */
    public static abstract class Permission extends SettingType {
        /**
         * Marker-only forwarding constructor, reached by the leaves' super(null).
         */
        public Permission(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The NORMAL kind shared by every leaf that actually extends Permission.
         */
        private Permission() {
            super(SettingItemType.NORMAL, null);
        }

        /**
         * Permission leaf named "Notification", one of four classes with that simple name.
         */
        public static final class Notification extends Permission {
            public static final Notification INSTANCE = new Notification();

            private Notification() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Notification);
            }

            public int hashCode() {
                return -2137004423;
            }

            public String toString() {
                return "Notification";
            }
        }

        /**
         * Permission leaf named "Sms". It is unequal to SourceFrom.Sms despite the same getName().
         */
        public static final class Sms extends Permission {
            public static final Sms INSTANCE = new Sms();

            private Sms() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Sms);
            }

            public int hashCode() {
                return 1336428555;
            }

            public String toString() {
                return "Sms";
            }
        }

        /**
         * Permission leaf named "Accessibility". AuthAccessibilitySetting.Accessibility is another
         * class with the same name, and its kind is SUBTITLE_AND_DESC.
         */
        public static final class Accessibility extends Permission {
            public static final Accessibility INSTANCE = new Accessibility();

            private Accessibility() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Accessibility);
            }

            public int hashCode() {
                return 986846592;
            }

            public String toString() {
                return "Accessibility";
            }
        }

        /**
         * Permission leaf with NORMAL. It is separate from the ReadLogsGrantSetting group.
         */
        public static final class ReadLogs extends Permission {
            public static final ReadLogs INSTANCE = new ReadLogs();

            private ReadLogs() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof ReadLogs);
            }

            public int hashCode() {
                return 15019251;
            }

            public String toString() {
                return "ReadLogs";
            }
        }

        /**
         * Permission leaf with NORMAL.
         */
        public static final class ReadExternalStorage extends Permission {
            public static final ReadExternalStorage INSTANCE = new ReadExternalStorage();

            private ReadExternalStorage() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof ReadExternalStorage);
            }

            public int hashCode() {
                return 704631404;
            }

            public String toString() {
                return "ReadExternalStorage";
            }
        }

        /**
         * Permission leaf with NORMAL.
         */
        public static final class AlertDialog extends Permission {
            public static final AlertDialog INSTANCE = new AlertDialog();

            private AlertDialog() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AlertDialog);
            }

            public int hashCode() {
                return -229853578;
            }

            public String toString() {
                return "AlertDialog";
            }
        }

        /**
         * Nested in Permission but extends SettingType directly. instanceof Permission is false
         * for it, and its kind is not the group's NORMAL.
         */
        public static final class WriteSecureSetting extends SettingType {
            public static final WriteSecureSetting INSTANCE = new WriteSecureSetting();

            private WriteSecureSetting() {
                // Because it extends SettingType, this call goes to the base's public constructor
                // and chooses SWITCH_AND_DESC itself.
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            /**
             * Class-based match. It shares no group supertype with the Permission leaves.
             */
            public boolean equals(Object other) {
                return this == other || (other instanceof WriteSecureSetting);
            }

            public int hashCode() {
                return 1079057480;
            }

            public String toString() {
                return "WriteSecureSetting";
            }
        }
    }

    /**
     * Group that fixes SUBTITLE_AND_DESC for all its leaves. Each leaf passes only the unused
     * marker.
     */
    public static abstract class ReadLogsGrantSetting extends SettingType {
        /**
         * Marker-only forwarding constructor. super(null) in the leaves resolves here.
         */
        public ReadLogsGrantSetting(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The kind given to every ReadLogsGrantSetting leaf.
         */
        private ReadLogsGrantSetting() {
            super(SettingItemType.SUBTITLE_AND_DESC, null);
        }

        /**
         * ReadLogsGrantSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class RoutePcUsbAdb extends ReadLogsGrantSetting {
            public static final RoutePcUsbAdb INSTANCE = new RoutePcUsbAdb();

            private RoutePcUsbAdb() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof RoutePcUsbAdb);
            }

            public int hashCode() {
                return 855037939;
            }

            public String toString() {
                return "RoutePcUsbAdb";
            }
        }

        /**
         * ReadLogsGrantSetting leaf with the group's fixed kind.
         */
        public static final class Verification extends ReadLogsGrantSetting {
            public static final Verification INSTANCE = new Verification();

            private Verification() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Verification);
            }

            public int hashCode() {
                return -251094945;
            }

            public String toString() {
                return "Verification";
            }
        }

        /**
         * ReadLogsGrantSetting leaf with the group's fixed kind.
         */
        public static final class RouteOnDeviceWirelessAdb extends ReadLogsGrantSetting {
            public static final RouteOnDeviceWirelessAdb INSTANCE = new RouteOnDeviceWirelessAdb();

            private RouteOnDeviceWirelessAdb() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof RouteOnDeviceWirelessAdb);
            }

            public int hashCode() {
                return 883917575;
            }

            public String toString() {
                return "RouteOnDeviceWirelessAdb";
            }
        }

        /**
         * ReadLogsGrantSetting leaf with the group's fixed kind.
         */
        public static final class RoutePcWirelessAdb extends ReadLogsGrantSetting {
            public static final RoutePcWirelessAdb INSTANCE = new RoutePcWirelessAdb();

            private RoutePcWirelessAdb() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof RoutePcWirelessAdb);
            }

            public int hashCode() {
                return -384328791;
            }

            public String toString() {
                return "RoutePcWirelessAdb";
            }
        }

        /**
         * ReadLogsGrantSetting leaf. It is separate from the AuthSetting and AuthByShizukuSetting
         * entries.
         */
        public static final class RouteShizuku extends ReadLogsGrantSetting {
            public static final RouteShizuku INSTANCE = new RouteShizuku();

            private RouteShizuku() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof RouteShizuku);
            }

            public int hashCode() {
                return -196104108;
            }

            public String toString() {
                return "RouteShizuku";
            }
        }

        /**
         * ReadLogsGrantSetting leaf with the group's fixed kind.
         */
        public static final class RouteAdb extends ReadLogsGrantSetting {
            public static final RouteAdb INSTANCE = new RouteAdb();

            private RouteAdb() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof RouteAdb);
            }

            public int hashCode() {
                return -990330406;
            }

            public String toString() {
                return "RouteAdb";
            }
        }

        /**
         * ReadLogsGrantSetting leaf with the group's fixed kind.
         */
        public static final class Instruction extends ReadLogsGrantSetting {
            public static final Instruction INSTANCE = new Instruction();

            private Instruction() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Instruction);
            }

            public int hashCode() {
                return 2142425546;
            }

            public String toString() {
                return "Instruction";
            }
        }

        /**
         * ReadLogsGrantSetting leaf with the group's fixed kind.
         */
        public static final class Command extends ReadLogsGrantSetting {
            public static final Command INSTANCE = new Command();

            private Command() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Command);
            }

            public int hashCode() {
                return 918274695;
            }

            public String toString() {
                return "Command";
            }
        }

        /**
         * ReadLogsGrantSetting leaf with the group's fixed kind.
         */
        public static final class CompatibilityHelp extends ReadLogsGrantSetting {
            public static final CompatibilityHelp INSTANCE = new CompatibilityHelp();

            private CompatibilityHelp() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof CompatibilityHelp);
            }

            public int hashCode() {
                return 2141182221;
            }

            public String toString() {
                return "CompatibilityHelp";
            }
        }

        /**
         * ReadLogsGrantSetting leaf, unrelated to Common.Help.
         */
        public static final class HelpPrep extends ReadLogsGrantSetting {
            public static final HelpPrep INSTANCE = new HelpPrep();

            private HelpPrep() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof HelpPrep);
            }

            public int hashCode() {
                return -1785601710;
            }

            public String toString() {
                return "HelpPrep";
            }
        }

        /**
         * ReadLogsGrantSetting leaf with the group's fixed kind.
         */
        public static final class HelpCleanup extends ReadLogsGrantSetting {
            public static final HelpCleanup INSTANCE = new HelpCleanup();

            private HelpCleanup() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof HelpCleanup);
            }

            public int hashCode() {
                return -515339937;
            }

            public String toString() {
                return "HelpCleanup";
            }
        }

        /**
         * Last ReadLogsGrantSetting leaf, with SUBTITLE_AND_DESC.
         */
        public static final class HelpWhy extends ReadLogsGrantSetting {
            public static final HelpWhy INSTANCE = new HelpWhy();

            private HelpWhy() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof HelpWhy);
            }

            public int hashCode() {
                return 773690371;
            }

            public String toString() {
                return "HelpWhy";
            }
        }
    }

    /**
     * Group whose leaves choose their kinds. Besides the classes nested here,
     * CloudSync.ShareConfig also extends it, so instanceof S3ConfigSetting covers that entry too.
     */
    public static abstract class S3ConfigSetting extends SettingType {
        /**
         * Public forwarding constructor, also used by ShareConfig from outside this group's body.
         */
        public S3ConfigSetting(SettingItemType settingItemType, DefaultConstructorMarker marker) {
            this(settingItemType);
        }

        /**
         * Passes the leaf's kind to the base unchanged.
         */
        private S3ConfigSetting(SettingItemType settingItemType) {
            super(settingItemType, null);
        }

        /**
         * S3ConfigSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class SetupMode extends S3ConfigSetting {
            public static final SetupMode INSTANCE = new SetupMode();

            private SetupMode() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof SetupMode);
            }

            public int hashCode() {
                return 2123094543;
            }

            public String toString() {
                return "SetupMode";
            }
        }

        /**
         * S3ConfigSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class EndPoint extends S3ConfigSetting {
            public static final EndPoint INSTANCE = new EndPoint();

            private EndPoint() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof EndPoint);
            }

            public int hashCode() {
                return 898494278;
            }

            public String toString() {
                return "EndPoint";
            }
        }

        /**
         * S3ConfigSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class S3Region extends S3ConfigSetting {
            public static final S3Region INSTANCE = new S3Region();

            private S3Region() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof S3Region);
            }

            public int hashCode() {
                return -1791243515;
            }

            public String toString() {
                return "S3Region";
            }
        }

        /**
         * S3ConfigSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class S3BucketName extends S3ConfigSetting {
            public static final S3BucketName INSTANCE = new S3BucketName();

            private S3BucketName() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof S3BucketName);
            }

            public int hashCode() {
                return 1711630118;
            }

            public String toString() {
                return "S3BucketName";
            }
        }

        /**
         * S3ConfigSetting leaf with plain SWITCH. It and EnableSSL are the only entries in this
         * file with that kind; the other switch rows use SWITCH_AND_DESC.
         */
        public static final class ForcedPathStyle extends S3ConfigSetting {
            public static final ForcedPathStyle INSTANCE = new ForcedPathStyle();

            private ForcedPathStyle() {
                // SWITCH here, unlike the SWITCH_AND_DESC used elsewhere, so getItemTypeValue
                // returns a different value for these two rows.
                super(SettingItemType.SWITCH, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof ForcedPathStyle);
            }

            public int hashCode() {
                return 1574292162;
            }

            public String toString() {
                return "ForcedPathStyle";
            }
        }

        /**
         * S3ConfigSetting leaf with SWITCH.
         */
        public static final class EnableSSL extends S3ConfigSetting {
            public static final EnableSSL INSTANCE = new EnableSSL();

            private EnableSSL() {
                super(SettingItemType.SWITCH, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof EnableSSL);
            }

            public int hashCode() {
                return -66584104;
            }

            public String toString() {
                return "EnableSSL";
            }
        }

        /**
         * S3ConfigSetting leaf with SUBTITLE_AND_DESC. It is an identifier only and holds no key
         * value itself.
         */
        public static final class S3AccessKey extends S3ConfigSetting {
            public static final S3AccessKey INSTANCE = new S3AccessKey();

            private S3AccessKey() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof S3AccessKey);
            }

            public int hashCode() {
                return -156214102;
            }

            public String toString() {
                return "S3AccessKey";
            }
        }

        /**
         * S3ConfigSetting leaf with SUBTITLE_AND_DESC. Like its siblings it stores only the
         * inherited kind and name.
         */
        public static final class S3SecretKey extends S3ConfigSetting {
            public static final S3SecretKey INSTANCE = new S3SecretKey();

            private S3SecretKey() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof S3SecretKey);
            }

            public int hashCode() {
                return 1219276766;
            }

            public String toString() {
                return "S3SecretKey";
            }
        }
    }

    /**
     * Group whose leaves pass their kinds explicitly. Every nested leaf passes SUBTITLE_AND_DESC.
     */
    public static abstract class AuthSetting extends SettingType {
        /**
         * Marker-selected public constructor.
         */
        public AuthSetting(SettingItemType settingItemType, DefaultConstructorMarker marker) {
            this(settingItemType);
        }

        /**
         * Forwards the kind unchanged.
         */
        private AuthSetting(SettingItemType settingItemType) {
            super(settingItemType, null);
        }

        /**
         * AuthSetting leaf. It is a separate class from the AuthByShizukuSetting group and its
         * leaves.
         */
        public static final class AuthByShizuku extends AuthSetting {
            public static final AuthByShizuku INSTANCE = new AuthByShizuku();

            private AuthByShizuku() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AuthByShizuku);
            }

            public int hashCode() {
                return 131033955;
            }

            public String toString() {
                return "AuthByShizuku";
            }
        }

        /**
         * AuthSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class AuthByShizukuEnhanced extends AuthSetting {
            public static final AuthByShizukuEnhanced INSTANCE = new AuthByShizukuEnhanced();

            private AuthByShizukuEnhanced() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AuthByShizukuEnhanced);
            }

            public int hashCode() {
                return 726421497;
            }

            public String toString() {
                return "AuthByShizukuEnhanced";
            }
        }

        /**
         * AuthSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class AuthByShizukuDirect extends AuthSetting {
            public static final AuthByShizukuDirect INSTANCE = new AuthByShizukuDirect();

            private AuthByShizukuDirect() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AuthByShizukuDirect);
            }

            public int hashCode() {
                return -631071444;
            }

            public String toString() {
                return "AuthByShizukuDirect";
            }
        }

        /**
         * AuthSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class AuthByShizukuDirectExtended extends AuthSetting {
            public static final AuthByShizukuDirectExtended INSTANCE = new AuthByShizukuDirectExtended();

            private AuthByShizukuDirectExtended() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AuthByShizukuDirectExtended);
            }

            public int hashCode() {
                return 1670021765;
            }

            public String toString() {
                return "AuthByShizukuDirectExtended";
            }
        }

        /**
         * AuthSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class AuthByAdb extends AuthSetting {
            public static final AuthByAdb INSTANCE = new AuthByAdb();

            private AuthByAdb() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AuthByAdb);
            }

            public int hashCode() {
                return -1661576087;
            }

            public String toString() {
                return "AuthByAdb";
            }
        }

        /**
         * AuthSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class AuthByWiredAdb extends AuthSetting {
            public static final AuthByWiredAdb INSTANCE = new AuthByWiredAdb();

            private AuthByWiredAdb() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AuthByWiredAdb);
            }

            public int hashCode() {
                return -726383082;
            }

            public String toString() {
                return "AuthByWiredAdb";
            }
        }

        /**
         * AuthSetting leaf with SUBTITLE_AND_DESC. getName() keeps the "ADB" capitals as spelled.
         */
        public static final class AuthByWirelessADB extends AuthSetting {
            public static final AuthByWirelessADB INSTANCE = new AuthByWirelessADB();

            private AuthByWirelessADB() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AuthByWirelessADB);
            }

            public int hashCode() {
                return -2077990421;
            }

            public String toString() {
                return "AuthByWirelessADB";
            }
        }

        /**
         * AuthSetting leaf. It is not related to AuthAccessibilitySetting by type.
         */
        public static final class AuthByAccessibility extends AuthSetting {
            public static final AuthByAccessibility INSTANCE = new AuthByAccessibility();

            private AuthByAccessibility() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AuthByAccessibility);
            }

            public int hashCode() {
                return 909504664;
            }

            public String toString() {
                return "AuthByAccessibility";
            }
        }

        /**
         * Last AuthSetting leaf. It is not an AuthByRootSetting, so instanceof AuthByRootSetting
         * is false for it.
         */
        public static final class AuthByRoot extends AuthSetting {
            public static final AuthByRoot INSTANCE = new AuthByRoot();

            private AuthByRoot() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AuthByRoot);
            }

            public int hashCode() {
                return 31266392;
            }

            public String toString() {
                return "AuthByRoot";
            }
        }
    }

    /**
     * Group whose leaves choose their kinds, which here are SWITCH_AND_DESC or NORMAL.
     */
    public static abstract class DeviceSetting extends SettingType {
        /**
         * Marker-selected public constructor.
         */
        public DeviceSetting(SettingItemType settingItemType, DefaultConstructorMarker marker) {
            this(settingItemType);
        }

        private DeviceSetting(SettingItemType settingItemType) {
            super(settingItemType, null);
        }

        /**
         * DeviceSetting leaf named "QuickCopy", with SWITCH_AND_DESC. It is unequal to
         * IntegrationSetting.QuickCopy despite the same getName().
         */
        public static final class QuickCopy extends DeviceSetting {
            public static final QuickCopy INSTANCE = new QuickCopy();

            private QuickCopy() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof QuickCopy);
            }

            public int hashCode() {
                return 613661885;
            }

            public String toString() {
                return "QuickCopy";
            }
        }

        /**
         * DeviceSetting leaf with SWITCH_AND_DESC.
         */
        public static final class QuickPaste extends DeviceSetting {
            public static final QuickPaste INSTANCE = new QuickPaste();

            private QuickPaste() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof QuickPaste);
            }

            public int hashCode() {
                return 1855240779;
            }

            public String toString() {
                return "QuickPaste";
            }
        }

        /**
         * DeviceSetting leaf with NORMAL.
         */
        public static final class Connectivity extends DeviceSetting {
            public static final Connectivity INSTANCE = new Connectivity();

            private Connectivity() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Connectivity);
            }

            public int hashCode() {
                return -179594724;
            }

            public String toString() {
                return "Connectivity";
            }
        }

        /**
         * DeviceSetting leaf with NORMAL. Its two-letter class name is also what getName()
         * returns.
         */
        public static final class IP extends DeviceSetting {
            public static final IP INSTANCE = new IP();

            private IP() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof IP);
            }

            public int hashCode() {
                return -1085175892;
            }

            public String toString() {
                return "IP";
            }
        }
    }

    /**
     * Group whose leaves choose their kinds. All three nested leaves pass SUBTITLE_AND_DESC.
     */
    public static abstract class AutoCleanupSetting extends SettingType {
        public AutoCleanupSetting(SettingItemType settingItemType, DefaultConstructorMarker marker) {
            this(settingItemType);
        }

        private AutoCleanupSetting(SettingItemType settingItemType) {
            super(settingItemType, null);
        }

        /**
         * AutoCleanupSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class Mode extends AutoCleanupSetting {
            public static final Mode INSTANCE = new Mode();

            private Mode() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Mode);
            }

            public int hashCode() {
                return 1693774053;
            }

            public String toString() {
                return "Mode";
            }
        }

        /**
         * AutoCleanupSetting leaf named "Value". It carries no stored value, only the inherited
         * kind and name.
         */
        public static final class Value extends AutoCleanupSetting {
            public static final Value INSTANCE = new Value();

            private Value() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Value);
            }

            public int hashCode() {
                return 975290991;
            }

            public String toString() {
                return "Value";
            }
        }

        /**
         * AutoCleanupSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class Corrupted extends AutoCleanupSetting {
            public static final Corrupted INSTANCE = new Corrupted();

            private Corrupted() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Corrupted);
            }

            public int hashCode() {
                return -601479830;
            }

            public String toString() {
                return "Corrupted";
            }
        }
    }

    /**
     * Group whose nested leaves all pass NORMAL explicitly. It is unrelated to CloudSync.WebDav.
     */
    public static abstract class WebDavConfigSetting extends SettingType {
        public WebDavConfigSetting(SettingItemType settingItemType, DefaultConstructorMarker marker) {
            this(settingItemType);
        }

        private WebDavConfigSetting(SettingItemType settingItemType) {
            super(settingItemType, null);
        }

        /**
         * WebDavConfigSetting leaf with NORMAL.
         */
        public static final class WebDavUrl extends WebDavConfigSetting {
            public static final WebDavUrl INSTANCE = new WebDavUrl();

            private WebDavUrl() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof WebDavUrl);
            }

            public int hashCode() {
                return 2088362292;
            }

            public String toString() {
                return "WebDavUrl";
            }
        }

        /**
         * WebDavConfigSetting leaf with NORMAL.
         */
        public static final class WebDavUsername extends WebDavConfigSetting {
            public static final WebDavUsername INSTANCE = new WebDavUsername();

            private WebDavUsername() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof WebDavUsername);
            }

            public int hashCode() {
                return -508231631;
            }

            public String toString() {
                return "WebDavUsername";
            }
        }

        /**
         * WebDavConfigSetting leaf with NORMAL. It is an identifier only and holds no credential
         * itself.
         */
        public static final class WebDavPassword extends WebDavConfigSetting {
            public static final WebDavPassword INSTANCE = new WebDavPassword();

            private WebDavPassword() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof WebDavPassword);
            }

            public int hashCode() {
                return 974467574;
            }

            public String toString() {
                return "WebDavPassword";
            }
        }

        /**
         * WebDavConfigSetting leaf with NORMAL.
         */
        public static final class WebDavPath extends WebDavConfigSetting {
            public static final WebDavPath INSTANCE = new WebDavPath();

            private WebDavPath() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof WebDavPath);
            }

            public int hashCode() {
                return 314556672;
            }

            public String toString() {
                return "WebDavPath";
            }
        }
    }

    /**
     * Only Notification extends this group. The other three nested leaves extend
     * AuthByRootSetting, so instanceof AuthAccessibilitySetting is false for them and instanceof
     * AuthByRootSetting is true.
     */
    public static abstract class AuthAccessibilitySetting extends SettingType {
        public AuthAccessibilitySetting(SettingItemType settingItemType, DefaultConstructorMarker marker) {
            this(settingItemType);
        }

        /**
         * Reached only by Notification among the classes shown.
         */
        private AuthAccessibilitySetting(SettingItemType settingItemType) {
            super(settingItemType, null);
        }

        /**
         * AuthAccessibilitySetting leaf named "Notification", one of four classes with that simple
         * name.
         */
        public static final class Notification extends AuthAccessibilitySetting {
            public static final Notification INSTANCE = new Notification();

            private Notification() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Notification);
            }

            public int hashCode() {
                return 116183806;
            }

            public String toString() {
                return "Notification";
            }
        }

        /**
         * Nested here but extends AuthByRootSetting. It shares the simple name
         * "IgnoreBatteryOptimization" with AuthByShizukuSetting.IgnoreBatteryOptimization, but the
         * two are different classes and are unequal.
         */
        public static final class IgnoreBatteryOptimization extends AuthByRootSetting {
            public static final IgnoreBatteryOptimization INSTANCE = new IgnoreBatteryOptimization();

            private IgnoreBatteryOptimization() {
                // Goes through AuthByRootSetting's public constructor with SUBTITLE_AND_DESC.
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof IgnoreBatteryOptimization);
            }

            public int hashCode() {
                return 1191860661;
            }

            public String toString() {
                return "IgnoreBatteryOptimization";
            }
        }

        /**
         * Nested here but extends AuthByRootSetting, so it is grouped by type with the root
         * entries.
         */
        public static final class DisplayOverApp extends AuthByRootSetting {
            public static final DisplayOverApp INSTANCE = new DisplayOverApp();

            private DisplayOverApp() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof DisplayOverApp);
            }

            public int hashCode() {
                return -272091426;
            }

            public String toString() {
                return "DisplayOverApp";
            }
        }

        /**
         * Nested here but extends AuthByRootSetting. Permission.Accessibility has the same simple
         * name but is a different class with kind NORMAL.
         */
        public static final class Accessibility extends AuthByRootSetting {
            public static final Accessibility INSTANCE = new Accessibility();

            private Accessibility() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Accessibility);
            }

            public int hashCode() {
                return 2116204955;
            }

            public String toString() {
                return "Accessibility";
            }
        }
    }

    /**
     * Declares no leaves of its own. Its shown subtypes are the three classes nested in
     * AuthAccessibilitySetting that extend it.
     */
    public static abstract class AuthByRootSetting extends SettingType {
        /**
         * Public constructor used by those three classes through super(kind, null).
         */
        public AuthByRootSetting(SettingItemType settingItemType, DefaultConstructorMarker marker) {
            this(settingItemType);
        }

        /**
         * Passes their SUBTITLE_AND_DESC kind to the base.
         */
        private AuthByRootSetting(SettingItemType settingItemType) {
            super(settingItemType, null);
        }
    }

    /**
     * Group whose leaves choose their kinds: SUBTITLE_AND_DESC for most, and TITLE for the entries
     * whose names end in NextStep.
     */
    public static abstract class AuthByShizukuSetting extends SettingType {
        public AuthByShizukuSetting(SettingItemType settingItemType, DefaultConstructorMarker marker) {
            this(settingItemType);
        }

        private AuthByShizukuSetting(SettingItemType settingItemType) {
            super(settingItemType, null);
        }

        /**
         * AuthByShizukuSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class ActiveShizuku extends AuthByShizukuSetting {
            public static final ActiveShizuku INSTANCE = new ActiveShizuku();

            private ActiveShizuku() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof ActiveShizuku);
            }

            public int hashCode() {
                return 1627740428;
            }

            public String toString() {
                return "ActiveShizuku";
            }
        }

        /**
         * AuthByShizukuSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class GrantLogPermissionToApp extends AuthByShizukuSetting {
            public static final GrantLogPermissionToApp INSTANCE = new GrantLogPermissionToApp();

            private GrantLogPermissionToApp() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof GrantLogPermissionToApp);
            }

            public int hashCode() {
                return 332758664;
            }

            public String toString() {
                return "GrantLogPermissionToApp";
            }
        }

        /**
         * AuthByShizukuSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class GrantShizukuPermissionToApp extends AuthByShizukuSetting {
            public static final GrantShizukuPermissionToApp INSTANCE = new GrantShizukuPermissionToApp();

            private GrantShizukuPermissionToApp() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof GrantShizukuPermissionToApp);
            }

            public int hashCode() {
                return 1971617299;
            }

            public String toString() {
                return "GrantShizukuPermissionToApp";
            }
        }

        /**
         * AuthByShizukuSetting leaf with SUBTITLE_AND_DESC. getName() returns the name exactly as
         * spelled, including "WCC".
         */
        public static final class GrantWCCPermissionToApp extends AuthByShizukuSetting {
            public static final GrantWCCPermissionToApp INSTANCE = new GrantWCCPermissionToApp();

            private GrantWCCPermissionToApp() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof GrantWCCPermissionToApp);
            }

            public int hashCode() {
                return -261825963;
            }

            public String toString() {
                return "GrantWCCPermissionToApp";
            }
        }

        /**
         * AuthByShizukuSetting leaf sharing its simple name with the class of the same name nested
         * in AuthAccessibilitySetting. They are unequal, and only this one is an
         * AuthByShizukuSetting.
         */
        public static final class IgnoreBatteryOptimization extends AuthByShizukuSetting {
            public static final IgnoreBatteryOptimization INSTANCE = new IgnoreBatteryOptimization();

            private IgnoreBatteryOptimization() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof IgnoreBatteryOptimization);
            }

            public int hashCode() {
                return 1028081089;
            }

            public String toString() {
                return "IgnoreBatteryOptimization";
            }
        }

        /**
         * AuthByShizukuSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class InstallShizuku extends AuthByShizukuSetting {
            public static final InstallShizuku INSTANCE = new InstallShizuku();

            private InstallShizuku() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof InstallShizuku);
            }

            public int hashCode() {
                return 1000910661;
            }

            public String toString() {
                return "InstallShizuku";
            }
        }

        /**
         * AuthByShizukuSetting leaf named "Notification", one of four classes with that simple
         * name.
         */
        public static final class Notification extends AuthByShizukuSetting {
            public static final Notification INSTANCE = new Notification();

            private Notification() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Notification);
            }

            public int hashCode() {
                return 342180722;
            }

            public String toString() {
                return "Notification";
            }
        }

        /**
         * First of the five NextStep leaves in this group that report TITLE, the same kind as the
         * top-level Title.
         */
        public static final class ShizukuAuthLogNextStep extends AuthByShizukuSetting {
            public static final ShizukuAuthLogNextStep INSTANCE = new ShizukuAuthLogNextStep();

            private ShizukuAuthLogNextStep() {
                // TITLE rather than the group's common SUBTITLE_AND_DESC.
                super(SettingItemType.TITLE, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof ShizukuAuthLogNextStep);
            }

            public int hashCode() {
                return -1750541079;
            }

            public String toString() {
                return "ShizukuAuthLogNextStep";
            }
        }

        /**
         * NextStep leaf with TITLE. Its name is kept exactly as spelled, "WriteSecurite".
         */
        public static final class ShizukuAuthWriteSecuriteSettingNextStep extends AuthByShizukuSetting {
            public static final ShizukuAuthWriteSecuriteSettingNextStep INSTANCE = new ShizukuAuthWriteSecuriteSettingNextStep();

            private ShizukuAuthWriteSecuriteSettingNextStep() {
                super(SettingItemType.TITLE, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof ShizukuAuthWriteSecuriteSettingNextStep);
            }

            public int hashCode() {
                return 667171518;
            }

            public String toString() {
                return "ShizukuAuthWriteSecuriteSettingNextStep";
            }
        }

        /**
         * NextStep leaf with TITLE.
         */
        public static final class ShizukuDirectExtendedUserServiceNextStep extends AuthByShizukuSetting {
            public static final ShizukuDirectExtendedUserServiceNextStep INSTANCE = new ShizukuDirectExtendedUserServiceNextStep();

            private ShizukuDirectExtendedUserServiceNextStep() {
                super(SettingItemType.TITLE, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof ShizukuDirectExtendedUserServiceNextStep);
            }

            public int hashCode() {
                return 2105762741;
            }

            public String toString() {
                return "ShizukuDirectExtendedUserServiceNextStep";
            }
        }

        /**
         * NextStep leaf with TITLE.
         */
        public static final class ShizukuDirectUserServiceNextStep extends AuthByShizukuSetting {
            public static final ShizukuDirectUserServiceNextStep INSTANCE = new ShizukuDirectUserServiceNextStep();

            private ShizukuDirectUserServiceNextStep() {
                super(SettingItemType.TITLE, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof ShizukuDirectUserServiceNextStep);
            }

            public int hashCode() {
                return 1233715886;
            }

            public String toString() {
                return "ShizukuDirectUserServiceNextStep";
            }
        }

        /**
         * Last NextStep leaf, with TITLE.
         */
        public static final class ShizukuUserServiceNextStep extends AuthByShizukuSetting {
            public static final ShizukuUserServiceNextStep INSTANCE = new ShizukuUserServiceNextStep();

            private ShizukuUserServiceNextStep() {
                super(SettingItemType.TITLE, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof ShizukuUserServiceNextStep);
            }

            public int hashCode() {
                return -104561705;
            }

            public String toString() {
                return "ShizukuUserServiceNextStep";
            }
        }
    }

    /**
     * Top-level leaf outside any group, with SUBTITLE_AND_DESC.
     */
    public static final class Note extends SettingType {
        public static final Note INSTANCE = new Note();

        private Note() {
            super(SettingItemType.SUBTITLE_AND_DESC, null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof Note);
        }

        public int hashCode() {
            return -1914639197;
        }

        public String toString() {
            return "Note";
        }
    }

    /**
     * Top-level leaf outside any group, with SUBTITLE_AND_DESC, the same kind as Note.
     */
    public static final class Tips extends SettingType {
        public static final Tips INSTANCE = new Tips();

        private Tips() {
            super(SettingItemType.SUBTITLE_AND_DESC, null);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof Tips);
        }

        public int hashCode() {
            return -1914466327;
        }

        public String toString() {
            return "Tips";
        }
    }

    /**
     * Group whose leaves choose SWITCH_AND_DESC or NORMAL. It is unrelated to Common.QuickAction.
     */
    public static abstract class QuickActionSetting extends SettingType {
        public QuickActionSetting(SettingItemType settingItemType, DefaultConstructorMarker marker) {
            this(settingItemType);
        }

        private QuickActionSetting(SettingItemType settingItemType) {
            super(settingItemType, null);
        }

        /**
         * QuickActionSetting leaf with SWITCH_AND_DESC.
         */
        public static final class EnableQuickPanel extends QuickActionSetting {
            public static final EnableQuickPanel INSTANCE = new EnableQuickPanel();

            private EnableQuickPanel() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof EnableQuickPanel);
            }

            public int hashCode() {
                return -315817782;
            }

            public String toString() {
                return "EnableQuickPanel";
            }
        }

        /**
         * QuickActionSetting leaf with NORMAL. It is an identifier only and holds no scale value.
         */
        public static final class WindowScale extends QuickActionSetting {
            public static final WindowScale INSTANCE = new WindowScale();

            private WindowScale() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof WindowScale);
            }

            public int hashCode() {
                return 113248874;
            }

            public String toString() {
                return "WindowScale";
            }
        }

        /**
         * QuickActionSetting leaf with NORMAL.
         */
        public static final class WindowYOffset extends QuickActionSetting {
            public static final WindowYOffset INSTANCE = new WindowYOffset();

            private WindowYOffset() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof WindowYOffset);
            }

            public int hashCode() {
                return 1919912844;
            }

            public String toString() {
                return "WindowYOffset";
            }
        }

        /**
         * QuickActionSetting leaf with SWITCH_AND_DESC.
         */
        public static final class HideQuickPanelOnOutsideClick extends QuickActionSetting {
            public static final HideQuickPanelOnOutsideClick INSTANCE = new HideQuickPanelOnOutsideClick();

            private HideQuickPanelOnOutsideClick() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof HideQuickPanelOnOutsideClick);
            }

            public int hashCode() {
                return 436284555;
            }

            public String toString() {
                return "HideQuickPanelOnOutsideClick";
            }
        }

        /**
         * QuickActionSetting leaf named "DisplayMode", with NORMAL. QuickInputSetting.DisplayMode
         * has the same name but uses SUBTITLE_AND_DESC and is unequal to this one.
         */
        public static final class DisplayMode extends QuickActionSetting {
            public static final DisplayMode INSTANCE = new DisplayMode();

            private DisplayMode() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof DisplayMode);
            }

            public int hashCode() {
                return -75797323;
            }

            public String toString() {
                return "DisplayMode";
            }
        }

        /**
         * QuickActionSetting leaf with NORMAL. It is separate from
         * QuickInputSetting.SearchBarAnimationDirection.
         */
        public static final class AnimationDirection extends QuickActionSetting {
            public static final AnimationDirection INSTANCE = new AnimationDirection();

            private AnimationDirection() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AnimationDirection);
            }

            public int hashCode() {
                return -1152617685;
            }

            public String toString() {
                return "AnimationDirection";
            }
        }
    }

    /**
     * Group with a single nested leaf. It is unrelated to Common.Experimental.
     */
    public static abstract class ExperimentalSetting extends SettingType {
        public ExperimentalSetting(SettingItemType settingItemType, DefaultConstructorMarker marker) {
            this(settingItemType);
        }

        private ExperimentalSetting(SettingItemType settingItemType) {
            super(settingItemType, null);
        }

        /**
         * The only ExperimentalSetting leaf, with SWITCH_AND_DESC.
         */
        public static final class CloudRealtimeSync extends ExperimentalSetting {
            public static final CloudRealtimeSync INSTANCE = new CloudRealtimeSync();

            private CloudRealtimeSync() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof CloudRealtimeSync);
            }

            public int hashCode() {
                return 850610852;
            }

            public String toString() {
                return "CloudRealtimeSync";
            }
        }
    }

    /**
     * Group whose leaves choose SWITCH_AND_DESC, SUBTITLE_AND_DESC or NORMAL. It is unrelated to
     * Common.QuickInput and QuickInputCodeSetting.
     */
    public static abstract class QuickInputSetting extends SettingType {
        public QuickInputSetting(SettingItemType settingItemType, DefaultConstructorMarker marker) {
            this(settingItemType);
        }

        private QuickInputSetting(SettingItemType settingItemType) {
            super(settingItemType, null);
        }

        /**
         * QuickInputSetting leaf with SWITCH_AND_DESC.
         */
        public static final class EnableQuickInput extends QuickInputSetting {
            public static final EnableQuickInput INSTANCE = new EnableQuickInput();

            private EnableQuickInput() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof EnableQuickInput);
            }

            public int hashCode() {
                return -1390024788;
            }

            public String toString() {
                return "EnableQuickInput";
            }
        }

        /**
         * QuickInputSetting leaf named "DisplayMode", with SUBTITLE_AND_DESC. It is unequal to
         * QuickActionSetting.DisplayMode.
         */
        public static final class DisplayMode extends QuickInputSetting {
            public static final DisplayMode INSTANCE = new DisplayMode();

            private DisplayMode() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof DisplayMode);
            }

            public int hashCode() {
                return -1814457831;
            }

            public String toString() {
                return "DisplayMode";
            }
        }

        /**
         * QuickInputSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class SearchScope extends QuickInputSetting {
            public static final SearchScope INSTANCE = new SearchScope();

            private SearchScope() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof SearchScope);
            }

            public int hashCode() {
                return 215559712;
            }

            public String toString() {
                return "SearchScope";
            }
        }

        /**
         * QuickInputSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class PanelPosition extends QuickInputSetting {
            public static final PanelPosition INSTANCE = new PanelPosition();

            private PanelPosition() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof PanelPosition);
            }

            public int hashCode() {
                return -699536671;
            }

            public String toString() {
                return "PanelPosition";
            }
        }

        /**
         * QuickInputSetting leaf with SWITCH_AND_DESC.
         */
        public static final class PanelBlur extends QuickInputSetting {
            public static final PanelBlur INSTANCE = new PanelBlur();

            private PanelBlur() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof PanelBlur);
            }

            public int hashCode() {
                return 1074208287;
            }

            public String toString() {
                return "PanelBlur";
            }
        }

        /**
         * QuickInputSetting leaf with NORMAL.
         */
        public static final class CollectionOpenRules extends QuickInputSetting {
            public static final CollectionOpenRules INSTANCE = new CollectionOpenRules();

            private CollectionOpenRules() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof CollectionOpenRules);
            }

            public int hashCode() {
                return -1677018013;
            }

            public String toString() {
                return "CollectionOpenRules";
            }
        }

        /**
         * QuickInputSetting leaf with NORMAL. The related AppListPolicy uses SUBTITLE_AND_DESC
         * instead.
         */
        public static final class AppList extends QuickInputSetting {
            public static final AppList INSTANCE = new AppList();

            private AppList() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AppList);
            }

            public int hashCode() {
                return 643108083;
            }

            public String toString() {
                return "AppList";
            }
        }

        /**
         * QuickInputSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class AppListPolicy extends QuickInputSetting {
            public static final AppListPolicy INSTANCE = new AppListPolicy();

            private AppListPolicy() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AppListPolicy);
            }

            public int hashCode() {
                return -491201531;
            }

            public String toString() {
                return "AppListPolicy";
            }
        }

        /**
         * QuickInputSetting leaf with SWITCH_AND_DESC.
         */
        public static final class DoubleTapToOpen extends QuickInputSetting {
            public static final DoubleTapToOpen INSTANCE = new DoubleTapToOpen();

            private DoubleTapToOpen() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof DoubleTapToOpen);
            }

            public int hashCode() {
                return 1640434347;
            }

            public String toString() {
                return "DoubleTapToOpen";
            }
        }

        /**
         * QuickInputSetting leaf with SWITCH_AND_DESC.
         */
        public static final class ShowEdgeHandle extends QuickInputSetting {
            public static final ShowEdgeHandle INSTANCE = new ShowEdgeHandle();

            private ShowEdgeHandle() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof ShowEdgeHandle);
            }

            public int hashCode() {
                return -1617793010;
            }

            public String toString() {
                return "ShowEdgeHandle";
            }
        }

        /**
         * QuickInputSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class EdgeHandleVertical extends QuickInputSetting {
            public static final EdgeHandleVertical INSTANCE = new EdgeHandleVertical();

            private EdgeHandleVertical() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof EdgeHandleVertical);
            }

            public int hashCode() {
                return -92671545;
            }

            public String toString() {
                return "EdgeHandleVertical";
            }
        }

        /**
         * QuickInputSetting leaf with SUBTITLE_AND_DESC. It is an identifier only and holds no
         * length value.
         */
        public static final class EdgeHandleLength extends QuickInputSetting {
            public static final EdgeHandleLength INSTANCE = new EdgeHandleLength();

            private EdgeHandleLength() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof EdgeHandleLength);
            }

            public int hashCode() {
                return 446440823;
            }

            public String toString() {
                return "EdgeHandleLength";
            }
        }

        /**
         * QuickInputSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class EdgeHandleIdleOpacity extends QuickInputSetting {
            public static final EdgeHandleIdleOpacity INSTANCE = new EdgeHandleIdleOpacity();

            private EdgeHandleIdleOpacity() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof EdgeHandleIdleOpacity);
            }

            public int hashCode() {
                return -672751194;
            }

            public String toString() {
                return "EdgeHandleIdleOpacity";
            }
        }

        /**
         * QuickInputSetting leaf with SWITCH_AND_DESC.
         */
        public static final class SearchBarLockPosition extends QuickInputSetting {
            public static final SearchBarLockPosition INSTANCE = new SearchBarLockPosition();

            private SearchBarLockPosition() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof SearchBarLockPosition);
            }

            public int hashCode() {
                return -1276423181;
            }

            public String toString() {
                return "SearchBarLockPosition";
            }
        }

        /**
         * QuickInputSetting leaf with NORMAL.
         */
        public static final class SearchBarAnimationDirection extends QuickInputSetting {
            public static final SearchBarAnimationDirection INSTANCE = new SearchBarAnimationDirection();

            private SearchBarAnimationDirection() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof SearchBarAnimationDirection);
            }

            public int hashCode() {
                return -1257500262;
            }

            public String toString() {
                return "SearchBarAnimationDirection";
            }
        }

        /**
         * QuickInputSetting leaf with NORMAL.
         */
        public static final class ResetSearchBarPosition extends QuickInputSetting {
            public static final ResetSearchBarPosition INSTANCE = new ResetSearchBarPosition();

            private ResetSearchBarPosition() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof ResetSearchBarPosition);
            }

            public int hashCode() {
                return 917113073;
            }

            public String toString() {
                return "ResetSearchBarPosition";
            }
        }

        /**
         * QuickInputSetting leaf named "GetDetailInfo". It is separate from the SourceSetting
         * leaves whose names begin the same way.
         */
        public static final class GetDetailInfo extends QuickInputSetting {
            public static final GetDetailInfo INSTANCE = new GetDetailInfo();

            private GetDetailInfo() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof GetDetailInfo);
            }

            public int hashCode() {
                return 714620969;
            }

            public String toString() {
                return "GetDetailInfo";
            }
        }

        /**
         * QuickInputSetting leaf with SWITCH_AND_DESC.
         */
        public static final class EnableQuickInputQuickBar extends QuickInputSetting {
            public static final EnableQuickInputQuickBar INSTANCE = new EnableQuickInputQuickBar();

            private EnableQuickInputQuickBar() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof EnableQuickInputQuickBar);
            }

            public int hashCode() {
                return -627877198;
            }

            public String toString() {
                return "EnableQuickInputQuickBar";
            }
        }

        /**
         * QuickInputSetting leaf with SWITCH_AND_DESC. It differs from QuickInputWindow, which
         * reports NORMAL.
         */
        public static final class EnableQuickInputWindow extends QuickInputSetting {
            public static final EnableQuickInputWindow INSTANCE = new EnableQuickInputWindow();

            private EnableQuickInputWindow() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof EnableQuickInputWindow);
            }

            public int hashCode() {
                return 1643986620;
            }

            public String toString() {
                return "EnableQuickInputWindow";
            }
        }

        /**
         * QuickInputSetting leaf with NORMAL.
         */
        public static final class QuickInputSearchBarWindow extends QuickInputSetting {
            public static final QuickInputSearchBarWindow INSTANCE = new QuickInputSearchBarWindow();

            private QuickInputSearchBarWindow() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof QuickInputSearchBarWindow);
            }

            public int hashCode() {
                return -2065146094;
            }

            public String toString() {
                return "QuickInputSearchBarWindow";
            }
        }

        /**
         * QuickInputSetting leaf with NORMAL.
         */
        public static final class QuickInputWindow extends QuickInputSetting {
            public static final QuickInputWindow INSTANCE = new QuickInputWindow();

            private QuickInputWindow() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof QuickInputWindow);
            }

            public int hashCode() {
                return 1781390361;
            }

            public String toString() {
                return "QuickInputWindow";
            }
        }

        /**
         * QuickInputSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class PrefixUserAlias extends QuickInputSetting {
            public static final PrefixUserAlias INSTANCE = new PrefixUserAlias();

            private PrefixUserAlias() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof PrefixUserAlias);
            }

            public int hashCode() {
                return -1544542873;
            }

            public String toString() {
                return "PrefixUserAlias";
            }
        }

        /**
         * QuickInputSetting leaf with SUBTITLE_AND_DESC. getName() returns "PrefixBuildInAlias"
         * exactly as spelled.
         */
        public static final class PrefixBuildInAlias extends QuickInputSetting {
            public static final PrefixBuildInAlias INSTANCE = new PrefixBuildInAlias();

            private PrefixBuildInAlias() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof PrefixBuildInAlias);
            }

            public int hashCode() {
                return -1790406021;
            }

            public String toString() {
                return "PrefixBuildInAlias";
            }
        }

        /**
         * Last QuickInputSetting leaf, with NORMAL.
         */
        public static final class QuickInputAlias extends QuickInputSetting {
            public static final QuickInputAlias INSTANCE = new QuickInputAlias();

            private QuickInputAlias() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof QuickInputAlias);
            }

            public int hashCode() {
                return 729967879;
            }

            public String toString() {
                return "QuickInputAlias";
            }
        }
    }

    /**
     * Group whose leaves choose their kinds. It is separate from QuickInputSetting, so instanceof
     * QuickInputSetting is false for its leaves.
     */
    public static abstract class QuickInputCodeSetting extends SettingType {
        public QuickInputCodeSetting(SettingItemType settingItemType, DefaultConstructorMarker marker) {
            this(settingItemType);
        }

        private QuickInputCodeSetting(SettingItemType settingItemType) {
            super(settingItemType, null);
        }

        /**
         * QuickInputCodeSetting leaf with SUBTITLE_AND_DESC. It is unrelated to
         * SourceSetting.SmsQuickInputCodeBehavior.
         */
        public static final class Behavior extends QuickInputCodeSetting {
            public static final Behavior INSTANCE = new Behavior();

            private Behavior() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Behavior);
            }

            public int hashCode() {
                return -1669796021;
            }

            public String toString() {
                return "Behavior";
            }
        }

        /**
         * QuickInputCodeSetting leaf with SWITCH_AND_DESC.
         */
        public static final class AllowOverKeyboard extends QuickInputCodeSetting {
            public static final AllowOverKeyboard INSTANCE = new AllowOverKeyboard();

            private AllowOverKeyboard() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AllowOverKeyboard);
            }

            public int hashCode() {
                return -1578983957;
            }

            public String toString() {
                return "AllowOverKeyboard";
            }
        }

        /**
         * QuickInputCodeSetting leaf with NORMAL.
         */
        public static final class Entry extends QuickInputCodeSetting {
            public static final Entry INSTANCE = new Entry();

            private Entry() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Entry);
            }

            public int hashCode() {
                return -1317169639;
            }

            public String toString() {
                return "Entry";
            }
        }
    }

    /**
     * Group whose leaves choose from SWITCH_AND_DESC, SUBTITLE_AND_DESC, NORMAL and
     * TITLE_WITH_ICON_AND_DESC. It is unrelated to SourceFrom and Common.Source.
     */
    public static abstract class SourceSetting extends SettingType {
        public SourceSetting(SettingItemType settingItemType, DefaultConstructorMarker marker) {
            this(settingItemType);
        }

        private SourceSetting(SettingItemType settingItemType) {
            super(settingItemType, null);
        }

        /**
         * SourceSetting leaf with SWITCH_AND_DESC.
         */
        public static final class Enable extends SourceSetting {
            public static final Enable INSTANCE = new Enable();

            private Enable() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Enable);
            }

            public int hashCode() {
                return -835120467;
            }

            public String toString() {
                return "Enable";
            }
        }

        /**
         * SourceSetting leaf with SWITCH_AND_DESC.
         */
        public static final class CopyCode extends SourceSetting {
            public static final CopyCode INSTANCE = new CopyCode();

            private CopyCode() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof CopyCode);
            }

            public int hashCode() {
                return -1540531796;
            }

            public String toString() {
                return "CopyCode";
            }
        }

        /**
         * SourceSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class SmsFilterDefaultBehavior extends SourceSetting {
            public static final SmsFilterDefaultBehavior INSTANCE = new SmsFilterDefaultBehavior();

            private SmsFilterDefaultBehavior() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof SmsFilterDefaultBehavior);
            }

            public int hashCode() {
                return 1914565612;
            }

            public String toString() {
                return "SmsFilterDefaultBehavior";
            }
        }

        /**
         * SourceSetting leaf with SWITCH_AND_DESC.
         */
        public static final class BackgroundMonitoringForClipboard extends SourceSetting {
            public static final BackgroundMonitoringForClipboard INSTANCE = new BackgroundMonitoringForClipboard();

            private BackgroundMonitoringForClipboard() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof BackgroundMonitoringForClipboard);
            }

            public int hashCode() {
                return -1404647763;
            }

            public String toString() {
                return "BackgroundMonitoringForClipboard";
            }
        }

        /**
         * SourceSetting leaf with SWITCH_AND_DESC.
         */
        public static final class IgnoreConcealedContent extends SourceSetting {
            public static final IgnoreConcealedContent INSTANCE = new IgnoreConcealedContent();

            private IgnoreConcealedContent() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof IgnoreConcealedContent);
            }

            public int hashCode() {
                return -1111912889;
            }

            public String toString() {
                return "IgnoreConcealedContent";
            }
        }

        /**
         * SourceSetting leaf with NORMAL.
         */
        public static final class ChangeAuthType extends SourceSetting {
            public static final ChangeAuthType INSTANCE = new ChangeAuthType();

            private ChangeAuthType() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof ChangeAuthType);
            }

            public int hashCode() {
                return -1157974020;
            }

            public String toString() {
                return "ChangeAuthType";
            }
        }

        /**
         * SourceSetting leaf with SWITCH_AND_DESC. It is an identifier only and holds no token
         * value.
         */
        public static final class Token extends SourceSetting {
            public static final Token INSTANCE = new Token();

            private Token() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Token);
            }

            public int hashCode() {
                return 1233878927;
            }

            public String toString() {
                return "Token";
            }
        }

        /**
         * SourceSetting leaf with NORMAL. getName() returns "GetDetailInfoFroSms" exactly as
         * spelled, so any lookup by name must use that text.
         */
        public static final class GetDetailInfoFroSms extends SourceSetting {
            public static final GetDetailInfoFroSms INSTANCE = new GetDetailInfoFroSms();

            private GetDetailInfoFroSms() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof GetDetailInfoFroSms);
            }

            public int hashCode() {
                return -1610921663;
            }

            public String toString() {
                return "GetDetailInfoFroSms";
            }
        }

        /**
         * SourceSetting leaf with NORMAL, spelled "Fro" like its siblings.
         */
        public static final class GetDetailInfoFroScreenShot extends SourceSetting {
            public static final GetDetailInfoFroScreenShot INSTANCE = new GetDetailInfoFroScreenShot();

            private GetDetailInfoFroScreenShot() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof GetDetailInfoFroScreenShot);
            }

            public int hashCode() {
                return 1953740958;
            }

            public String toString() {
                return "GetDetailInfoFroScreenShot";
            }
        }

        /**
         * SourceSetting leaf with NORMAL.
         */
        public static final class GetDetailInfoFroClipboard extends SourceSetting {
            public static final GetDetailInfoFroClipboard INSTANCE = new GetDetailInfoFroClipboard();

            private GetDetailInfoFroClipboard() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof GetDetailInfoFroClipboard);
            }

            public int hashCode() {
                return -1801004162;
            }

            public String toString() {
                return "GetDetailInfoFroClipboard";
            }
        }

        /**
         * SourceSetting leaf with SWITCH_AND_DESC.
         */
        public static final class AutoClearClipboard extends SourceSetting {
            public static final AutoClearClipboard INSTANCE = new AutoClearClipboard();

            private AutoClearClipboard() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof AutoClearClipboard);
            }

            public int hashCode() {
                return -1012983934;
            }

            public String toString() {
                return "AutoClearClipboard";
            }
        }

        /**
         * SourceSetting leaf with TITLE_WITH_ICON_AND_DESC, which it shares only with the
         * top-level TitleWithIconAndDesc. It is still unequal to that class.
         */
        public static final class SmsFilterAddRule extends SourceSetting {
            public static final SmsFilterAddRule INSTANCE = new SmsFilterAddRule();

            private SmsFilterAddRule() {
                super(SettingItemType.TITLE_WITH_ICON_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof SmsFilterAddRule);
            }

            public int hashCode() {
                return 569666678;
            }

            public String toString() {
                return "SmsFilterAddRule";
            }
        }

        /**
         * SourceSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class SmsFilterRuleItem extends SourceSetting {
            public static final SmsFilterRuleItem INSTANCE = new SmsFilterRuleItem();

            private SmsFilterRuleItem() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof SmsFilterRuleItem);
            }

            public int hashCode() {
                return -1804227050;
            }

            public String toString() {
                return "SmsFilterRuleItem";
            }
        }

        /**
         * SourceSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class SmsFilterBuiltinInput extends SourceSetting {
            public static final SmsFilterBuiltinInput INSTANCE = new SmsFilterBuiltinInput();

            private SmsFilterBuiltinInput() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof SmsFilterBuiltinInput);
            }

            public int hashCode() {
                return -678489138;
            }

            public String toString() {
                return "SmsFilterBuiltinInput";
            }
        }

        /**
         * SourceSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class SmsFilterRegexInput extends SourceSetting {
            public static final SmsFilterRegexInput INSTANCE = new SmsFilterRegexInput();

            private SmsFilterRegexInput() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof SmsFilterRegexInput);
            }

            public int hashCode() {
                return 1341109226;
            }

            public String toString() {
                return "SmsFilterRegexInput";
            }
        }

        /**
         * SourceSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class SmsFilterAction extends SourceSetting {
            public static final SmsFilterAction INSTANCE = new SmsFilterAction();

            private SmsFilterAction() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof SmsFilterAction);
            }

            public int hashCode() {
                return 1957614045;
            }

            public String toString() {
                return "SmsFilterAction";
            }
        }

        /**
         * Last SourceSetting leaf, with SUBTITLE_AND_DESC. It is a separate class from
         * QuickInputCodeSetting.Behavior.
         */
        public static final class SmsQuickInputCodeBehavior extends SourceSetting {
            public static final SmsQuickInputCodeBehavior INSTANCE = new SmsQuickInputCodeBehavior();

            private SmsQuickInputCodeBehavior() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof SmsQuickInputCodeBehavior);
            }

            public int hashCode() {
                return -961284821;
            }

            public String toString() {
                return "SmsQuickInputCodeBehavior";
            }
        }
    }

    /**
     * Group whose leaves choose their kinds: one SWITCH_AND_DESC row and the rest
     * SUBTITLE_AND_DESC.
     */
    public static abstract class MaintenanceSetting extends SettingType {
        public MaintenanceSetting(SettingItemType settingItemType, DefaultConstructorMarker marker) {
            this(settingItemType);
        }

        private MaintenanceSetting(SettingItemType settingItemType) {
            super(settingItemType, null);
        }

        /**
         * MaintenanceSetting leaf with SWITCH_AND_DESC, the only one in this group with that kind.
         */
        public static final class IntegrityIssueRow extends MaintenanceSetting {
            public static final IntegrityIssueRow INSTANCE = new IntegrityIssueRow();

            private IntegrityIssueRow() {
                super(SettingItemType.SWITCH_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof IntegrityIssueRow);
            }

            public int hashCode() {
                return -689098418;
            }

            public String toString() {
                return "IntegrityIssueRow";
            }
        }

        /**
         * MaintenanceSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class IntegrityRepair extends MaintenanceSetting {
            public static final IntegrityRepair INSTANCE = new IntegrityRepair();

            private IntegrityRepair() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof IntegrityRepair);
            }

            public int hashCode() {
                return 1562341850;
            }

            public String toString() {
                return "IntegrityRepair";
            }
        }

        /**
         * MaintenanceSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class IntegrityScan extends MaintenanceSetting {
            public static final IntegrityScan INSTANCE = new IntegrityScan();

            private IntegrityScan() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof IntegrityScan);
            }

            public int hashCode() {
                return 1784891402;
            }

            public String toString() {
                return "IntegrityScan";
            }
        }

        /**
         * MaintenanceSetting leaf with SUBTITLE_AND_DESC.
         */
        public static final class ReclaimSpace extends MaintenanceSetting {
            public static final ReclaimSpace INSTANCE = new ReclaimSpace();

            private ReclaimSpace() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof ReclaimSpace);
            }

            public int hashCode() {
                return -27674627;
            }

            public String toString() {
                return "ReclaimSpace";
            }
        }
    }

    /**
     * Group that fixes SUBTITLE_AND_DESC for all its leaves. Leaves pass only the unused marker,
     * as in IntegrationSetting and ReadLogsGrantSetting.
     */
    public static abstract class MonitoringSetupSetting extends SettingType {
        /**
         * Marker-only forwarding constructor. The leaves' super(null) calls resolve here.
         */
        public MonitoringSetupSetting(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The kind shared by every MonitoringSetupSetting leaf.
         */
        private MonitoringSetupSetting() {
            super(SettingItemType.SUBTITLE_AND_DESC, null);
        }

        /**
         * MonitoringSetupSetting leaf with the group's fixed kind.
         */
        public static final class BackendAccessibility extends MonitoringSetupSetting {
            public static final BackendAccessibility INSTANCE = new BackendAccessibility();

            private BackendAccessibility() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof BackendAccessibility);
            }

            public int hashCode() {
                return 491635708;
            }

            public String toString() {
                return "BackendAccessibility";
            }
        }

        /**
         * MonitoringSetupSetting leaf. It is not an AuthByRootSetting or an AuthSetting by type.
         */
        public static final class BackendRoot extends MonitoringSetupSetting {
            public static final BackendRoot INSTANCE = new BackendRoot();

            private BackendRoot() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof BackendRoot);
            }

            public int hashCode() {
                return 1641751156;
            }

            public String toString() {
                return "BackendRoot";
            }
        }

        /**
         * MonitoringSetupSetting leaf with the group's fixed kind.
         */
        public static final class BackendShizukuDirect extends MonitoringSetupSetting {
            public static final BackendShizukuDirect INSTANCE = new BackendShizukuDirect();

            private BackendShizukuDirect() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof BackendShizukuDirect);
            }

            public int hashCode() {
                return -1048940400;
            }

            public String toString() {
                return "BackendShizukuDirect";
            }
        }

        /**
         * MonitoringSetupSetting leaf with the group's fixed kind.
         */
        public static final class BackendShizukuDirectExtended extends MonitoringSetupSetting {
            public static final BackendShizukuDirectExtended INSTANCE = new BackendShizukuDirectExtended();

            private BackendShizukuDirectExtended() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof BackendShizukuDirectExtended);
            }

            public int hashCode() {
                return -1780829719;
            }

            public String toString() {
                return "BackendShizukuDirectExtended";
            }
        }

        /**
         * MonitoringSetupSetting leaf with the group's fixed kind.
         */
        public static final class BackendShizukuEnhanced extends MonitoringSetupSetting {
            public static final BackendShizukuEnhanced INSTANCE = new BackendShizukuEnhanced();

            private BackendShizukuEnhanced() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof BackendShizukuEnhanced);
            }

            public int hashCode() {
                return -1413686691;
            }

            public String toString() {
                return "BackendShizukuEnhanced";
            }
        }

        /**
         * MonitoringSetupSetting leaf with the group's fixed kind.
         */
        public static final class ChangeRequirementResolver extends MonitoringSetupSetting {
            public static final ChangeRequirementResolver INSTANCE = new ChangeRequirementResolver();

            private ChangeRequirementResolver() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof ChangeRequirementResolver);
            }

            public int hashCode() {
                return -1231096841;
            }

            public String toString() {
                return "ChangeRequirementResolver";
            }
        }

        /**
         * MonitoringSetupSetting leaf. It is separate from
         * ReadLogsGrantSetting.RouteOnDeviceWirelessAdb.
         */
        public static final class PlanOnDeviceWireless extends MonitoringSetupSetting {
            public static final PlanOnDeviceWireless INSTANCE = new PlanOnDeviceWireless();

            private PlanOnDeviceWireless() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof PlanOnDeviceWireless);
            }

            public int hashCode() {
                return -1121132034;
            }

            public String toString() {
                return "PlanOnDeviceWireless";
            }
        }

        /**
         * MonitoringSetupSetting leaf with the group's fixed kind.
         */
        public static final class PlanPcUsb extends MonitoringSetupSetting {
            public static final PlanPcUsb INSTANCE = new PlanPcUsb();

            private PlanPcUsb() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof PlanPcUsb);
            }

            public int hashCode() {
                return -738927290;
            }

            public String toString() {
                return "PlanPcUsb";
            }
        }

        /**
         * MonitoringSetupSetting leaf with the group's fixed kind.
         */
        public static final class PlanPcWireless extends MonitoringSetupSetting {
            public static final PlanPcWireless INSTANCE = new PlanPcWireless();

            private PlanPcWireless() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof PlanPcWireless);
            }

            public int hashCode() {
                return -86771428;
            }

            public String toString() {
                return "PlanPcWireless";
            }
        }

        /**
         * MonitoringSetupSetting leaf with the group's fixed kind.
         */
        public static final class PlanShizukuGrant extends MonitoringSetupSetting {
            public static final PlanShizukuGrant INSTANCE = new PlanShizukuGrant();

            private PlanShizukuGrant() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof PlanShizukuGrant);
            }

            public int hashCode() {
                return 498663342;
            }

            public String toString() {
                return "PlanShizukuGrant";
            }
        }

        /**
         * MonitoringSetupSetting leaf with the group's fixed kind.
         */
        public static final class RecommendedCard extends MonitoringSetupSetting {
            public static final RecommendedCard INSTANCE = new RecommendedCard();

            private RecommendedCard() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof RecommendedCard);
            }

            public int hashCode() {
                return 1910249961;
            }

            public String toString() {
                return "RecommendedCard";
            }
        }

        /**
         * MonitoringSetupSetting leaf with the group's fixed kind.
         */
        public static final class SessionRequirement extends MonitoringSetupSetting {
            public static final SessionRequirement INSTANCE = new SessionRequirement();

            private SessionRequirement() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof SessionRequirement);
            }

            public int hashCode() {
                return 1464009007;
            }

            public String toString() {
                return "SessionRequirement";
            }
        }

        /**
         * MonitoringSetupSetting leaf with the group's fixed kind.
         */
        public static final class SwitchToChangeMethod extends MonitoringSetupSetting {
            public static final SwitchToChangeMethod INSTANCE = new SwitchToChangeMethod();

            private SwitchToChangeMethod() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof SwitchToChangeMethod);
            }

            public int hashCode() {
                return -502190078;
            }

            public String toString() {
                return "SwitchToChangeMethod";
            }
        }

        /**
         * Last MonitoringSetupSetting leaf, with SUBTITLE_AND_DESC.
         */
        public static final class WhyRecommended extends MonitoringSetupSetting {
            public static final WhyRecommended INSTANCE = new WhyRecommended();

            private WhyRecommended() {
                super(null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof WhyRecommended);
            }

            public int hashCode() {
                return 1873831893;
            }

            public String toString() {
                return "WhyRecommended";
            }
        }
    }

    /**
     * Group whose two nested leaves choose different kinds, NORMAL and SUBTITLE_AND_DESC.
     */
    public static abstract class OcrSetting extends SettingType {
        public OcrSetting(SettingItemType settingItemType, DefaultConstructorMarker marker) {
            this(settingItemType);
        }

        private OcrSetting(SettingItemType settingItemType) {
            super(settingItemType, null);
        }

        /**
         * OcrSetting leaf with NORMAL.
         */
        public static final class Configure extends OcrSetting {
            public static final Configure INSTANCE = new Configure();

            private Configure() {
                super(SettingItemType.NORMAL, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Configure);
            }

            public int hashCode() {
                return 377597403;
            }

            public String toString() {
                return "Configure";
            }
        }

        /**
         * OcrSetting leaf with SUBTITLE_AND_DESC. Like every leaf, its equals, hashCode and
         * toString depend only on its class.
         */
        public static final class Engine extends OcrSetting {
            public static final Engine INSTANCE = new Engine();

            private Engine() {
                super(SettingItemType.SUBTITLE_AND_DESC, null);
            }

            public boolean equals(Object other) {
                return this == other || (other instanceof Engine);
            }

            public int hashCode() {
                return 721918829;
            }

            public String toString() {
                return "Engine";
            }
        }
    }
}
