package app.welrizo.sdk;

import app.welrizo.clipboard.Clip;

/**
 * The calls ClipFilterManager offers; the native object behind it does the work.
 */
public interface ClipFilterManagerInterface {
    void addRule(ClipFilterRule rule);

    void disableRule(String name);

    void enableRule(String name);

    ClipFilterResult filter(Clip clip);

    ClipFilterRule getRule(String name);

    void removeRule(String name);

    void replaceAll(ClipFilterSettings settings);

    void save();

    void setDefaultAction(ClipFilterAction action);

    boolean shouldDrop(Clip clip);

    boolean shouldKeep(Clip clip);

    boolean shouldSync(Clip clip);

    ClipFilterSettings snapshot();

    void updateRule(String name, ClipFilterRule rule);
}
