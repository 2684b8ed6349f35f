package com.google.android.accessibility.selecttospeak;

import unnamed.WelrizoAccessibilityService;

/**
 * The app's concrete accessibility service: the component that the setup code enables by name
 * ("app.welrizo.v1/com.google.android.accessibility.selecttospeak.SelectToSpeakService").
 */
public final class SelectToSpeakService extends WelrizoAccessibilityService {
}
