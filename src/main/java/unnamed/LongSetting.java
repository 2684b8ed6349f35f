package unnamed;

public final class LongSetting extends AbstractSetting 
{
    public final long defaultValue;
    public volatile long value;
    
    public LongSetting(String name, ExtensionRegistry registry, long defaultValue)
    {
        super(name, registry);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefaultValue() 
    {
        return Long.valueOf(defaultValue);
    }

    @Override
    public final Object doParse(String value) 
    {
        return Long.parseLong(value);
    }

    @Override
    public final Object doCast(Object value)
    {
        return (Long) value;
    }
	
    @Override
    public final Object getValue() 
    {
        return value;
    }
	
    @Override
    public final void setValue(Object value) 
    {
        this.value = (Long) value;
    }
}
