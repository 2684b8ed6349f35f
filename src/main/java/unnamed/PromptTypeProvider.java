/*
 * Abstract source of a PromptType value that each subclass must supply.
 */
package unnamed;

import app.welrizo.v1.bean.PromptType;

public abstract class PromptTypeProvider {
    public abstract PromptType getPromptType();
}
