package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds the accessibility service's components on first use, chosen by kind: 1 the copy event
 * handler with its detection settings, 2 the auto-click manager, 3 the keyboard monitor; 0 gives
 * the service's event manager (set once the service has connected).
 */
public final class ServiceComponentProvider implements Function0 {
    public final WelrizoAccessibilityService service;
    public final byte kind;

    public ServiceComponentProvider(WelrizoAccessibilityService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return new CopyEventHandler(this.service, new CopyDetectionConfigManager(this.service));
            case 2:
                return new AvatarHolder();
            case 3:
                return new KeyboardMonitor(this.service);
            default:
                return this.service.eventManager;
        }
    }
}
