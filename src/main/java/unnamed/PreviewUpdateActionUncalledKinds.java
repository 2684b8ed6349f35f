package unnamed;

/**
 * PreviewUpdateAction's variant 1 (a quick panel live notifier) with its constructor: no code
 * constructs it. Kept line for line from the first commit; not compiled (listed in
 * build/excluded-sources.txt).
 */
final class PreviewUpdateActionUncalledKinds {

    public PreviewUpdateAction(SyncEvent syncEvent, QuickPanelNotifier quickPanelNotifier, String str, int i) {
        this.variant = 1;
        this.subject = syncEvent;
        this.owner = quickPanelNotifier;
        this.extra = str;
        this.id = i;
    }

    public final Object invokeVariant1(Object obj) {
        switch (variant) {
            default: {
                SyncEvent syncEvent = (SyncEvent) obj3;
                QuickPanelNotifier quickPanelNotifier = (QuickPanelNotifier) obj4;
                String str2 = (String) obj2;
                ((String) obj).getClass();
                return quickPanelNotifier.newLiveNotifier(syncEvent, str2, this.id);
            }
        }
    }
}
