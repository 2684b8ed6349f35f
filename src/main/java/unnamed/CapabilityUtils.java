/*
 * Turns plugin hosts and capability info into values that other code can compare or act on. toRank
 * maps a host to a sort rank through a switch-map table. checkAvailability picks an availability
 * state from the pending requirements and the capability status.
 */
package unnamed;

import java.util.ArrayList;

public abstract class CapabilityUtils
{

	public static final int toRank( PluginHost pluginHost )
	{
		int type;
		if( pluginHost == null )
		{
			type = -1;
		}
		else
		{
			type = PluginHostSwitchMap.$SwitchMap$unnamed$lw0[pluginHost.ordinal()];
		}
		
		// A null host ranks last, at Integer.MAX_VALUE. Table entries 1 to 4 give ranks 0 to 3, so
		// smaller ranks sort first.
		if( type == -1 )
		{
			return Integer.MAX_VALUE;
		}
		if( type == 1 )
		{
			return 0;
		}
		
		if( type == 2 )
		{
			return 1;
		}
		
		if( type == 3 )
		{
			return 2;
		}
		
		if( type == 4 )
		{
			return 3;
		}
		
		// Any other table entry goes to Unreachable.fail().
		Unreachable.fail();
		
		return 0;
	}
	
	public static final AvailabilityState checkAvailability( ArrayList list , CapabilityInfo capability )
	{
		// Outstanding requirements win: a non-empty list is returned as pending before the status
		// is looked at.
		if( !list.isEmpty() )
		{
			return new RequirementsPending( list );
		}
		CapabilityStatus status = capability.status;
		AvailabilityState result;
		
		if( status != CapabilityStatus.Available && status != CapabilityStatus.AvailableWithLimitations )
		{
			// Unknown status asks for a compatibility check. Every other status that is neither
			// Available nor AvailableWithLimitations is reported as unsupported.
			if( status == CapabilityStatus.Unknown )
				result = new RequirementsPending( CollectionUtilsKt.singletonList( Requirement.CompatibilityCheckRequired ) );
			else
				result = new Unavailable3( BackendStatus.DeviceCapabilityUnsupported );
		}
		else
		{
			result = AvailableState.INSTANCE;
		}
		
		return result;
	}
}
