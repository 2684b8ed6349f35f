/*
 * Immutable setup action pairing an onboarding step with a capture candidate, with value equality
 * over both.
 */
package unnamed;

public final class RunSetupAction implements SetupAction
{
	public final OnboardingStep action;
	
	public final CaptureSetupCandidate candidate;
	
	public RunSetupAction( OnboardingStep action , CaptureSetupCandidate candidate )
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
			// The step is compared by identity and the candidate by equals. The candidate must be
			// non-null, since equals and hashCode call methods on it.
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
		// Produces text such as RunSetupAction(action=X, candidate=Y), with a null field written
		// as null.
		return String.valueOf( builder.toString() );
	}

}
