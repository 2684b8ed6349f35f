package unnamed;

public final class RunSetupAction implements SetupEvent
{
	public final SetupActionKind action;
	
	public final SetupCandidate candidate;
	
	public RunSetupAction( SetupActionKind action , SetupCandidate candidate )
	{
		this.action = action;
		this.candidate = candidate;
	}
	
	@Override
	public boolean equals( Object that )
	{
		if( this == that )
		{
			return true;
		}
		else if( that instanceof RunSetupAction )
		{
			RunSetupAction c = (RunSetupAction) that;
			return action == c.action && candidate.equals( c.candidate );
		}
		
		return false;
	}
	
	@Override
	public int hashCode()
	{
		return candidate.hashCode() + action.hashCode() * 31;
	}
	
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder( "RunSetupAction(action=" );
		String actionText = String.valueOf( action );
		
		String separator = ", candidate=";
		
		builder.append( actionText + separator );
		builder.append( String.valueOf( candidate ) );
		builder.append( ')' );
		return String.valueOf( builder.toString() );
	}

}
