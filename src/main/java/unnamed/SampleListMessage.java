/*
 * Protobuf-lite message holding an optional sample count and a repeated list of long samples. A
 * single default instance is created and registered when the class loads. dynamicMethod serves the
 * runtime's requests for message info, new instances, builders, the default instance and a lazily
 * created parser. The accessors and mutators read or change the count and the list directly.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class SampleListMessage extends GeneratedMessageLite
{
	private static final SampleListMessage DEFAULT_INSTANCE;
	
	/**
	 * Volatile, so the double-checked creation in dynamicMethod publishes a fully built parser to
	 * other threads.
	 */
	private static volatile Parser PARSER;
	
	/**
	 * Bit 0 records whether sampleCount was set, which lets hasSampleCount tell an explicit zero
	 * apart from an unset count.
	 */
	private int bitField0;
	
	private int sampleCount;
	
	private Internal.LongList samples;
	
	public SampleListMessage()
	{
	    samples = emptyLongList();
	}

	public static DescriptorBuilderImpl newBuilder()
	{
        SampleListMessage message = DEFAULT_INSTANCE;
        return (DescriptorBuilderImpl) message.createBuilder();
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg02)
	{
		// Cases follow the MethodToInvoke ordinal order. Ordinal 1 and any unknown ordinal reach
		// throw null, which raises a NullPointerException.
		switch( method.ordinal() )
		{
			case 0:
			return (byte) 1;
			
			case 2:
				Object[] objects = new Object[]{ "", "", "" };
			return newMessageInfo( DEFAULT_INSTANCE, "", objects );

			case 3:
			return new SampleListMessage();
			
			case 4:
			return new DescriptorBuilderImpl( DEFAULT_INSTANCE );

			case 5:
			return DEFAULT_INSTANCE;
			
			case 6:
				Parser parser = PARSER;
				
				// Double-checked locking: the lock is taken only while no parser exists. The
				// second read inside the lock stops two threads from each creating a parser.
				if( parser == null )
				{
					synchronized( SampleListMessage.class )
					{
					  parser = PARSER;
					  if( parser == null )
					  {
						parser = new GeneratedMessageLite.DefaultInstanceBasedParser( DEFAULT_INSTANCE );
						PARSER = parser;
					  }
			
					}
			
				}
			
			return parser;
			
			default:
			throw null;
		}
	}
	
	public final boolean hasSampleCount()
	{
		return ( bitField0 & 1 ) != 0;
	}
	
	public final int getSampleCount()
	{
		return sampleCount;
	}
	
	public final List getSamplesList()
	{
		return samples;
	}
	
	public final int getSamplesCount()
	{
		return samples.size();
	}
	
	public final long getSamples( int index )
	{
		return samples.getLong( index );
	}

	public final void setSampleCount( int count )
	{
		bitField0 = bitField0 | 1;
		sampleCount = count;
	}
	
	public final void addAllSamples( List values )
	{
      Internal.LongList markers = samples;
      
      // An immutable list, such as the shared empty one, is first replaced by a mutable copy whose
      // capacity is twice its size. For 3 samples the copy gets capacity 6.
      if( !markers.isModifiable() )
      {
        Internal.LongList list = markers;
        int size = list.size();
        markers = list.mutableCopyWithCapacity( size << 1 );
        samples = markers;
      }
      
      // Appends the values in order to the now-modifiable list stored in samples.
      AbstractMessageLite.addAll( values, markers );
	}
	
	static
	{
		DEFAULT_INSTANCE = new SampleListMessage();
		GeneratedMessageLite.registerDefaultInstance(SampleListMessage.class, DEFAULT_INSTANCE );
	}

}
