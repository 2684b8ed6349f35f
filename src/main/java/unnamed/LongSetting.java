/*
 * A named long setting registered through AbstractSetting. It parses text with Long.parseLong and
 * keeps the applied value in a volatile field, so readers on other threads see the latest value.
 */
package unnamed;

public final class LongSetting extends AbstractSetting 
{
    public final long defaultValue;
    public volatile long value;
    
    public LongSetting(String name, SettingsRegistry registry, long defaultValue)
    {
        super(name, registry);
        this.defaultValue = defaultValue;
    }

    public final Object getDefaultValue() 
    {
        return Long.valueOf(defaultValue);
    }

    @Override
    public final Object parseValue(String value) 
    {
        // Text that is not a valid long throws NumberFormatException.
        return Long.parseLong(value);
    }

    @Override
    public final Object castValue(Object value)
    {
        // A value that is not a Long fails here with ClassCastException.
        return (Long) value;
    }
	
    @Override
    public final Object currentValue() 
    {
        return value;
    }
	
    @Override
    public final void applyValue(Object value) 
    {
        this.value = (Long) value;
    }
}
