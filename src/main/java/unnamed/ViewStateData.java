/*
 * Immutable holder of a screen's state that also serves as a Repository. The constructor stores
 * all twelve values as given, and five interface getters expose some of them under different
 * names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ViewStateData implements Repository
{
	public final FieldNode session;

	public final FieldValue profile;
	
	public final List products;
	
	public final List purchases;
	
	public final PermissionRequirement settings;
	
	public final ArrayList sources;
	
	public final String name;
	
	public final String label;
	
	public final ArrayList tags;
	
	public final ArrayList flags;
	
	public final boolean enabled;
	
	public final boolean visible;
	
	/**
	 * Lists are stored by reference, so later changes made by the caller show through the getters.
	 */
	public ViewStateData( FieldNode session , FieldValue profile , List products , List purchases , PermissionRequirement settings , ArrayList sources , String name , String label , ArrayList tags , ArrayList flags , boolean enabled , boolean visible)
	{
		this.session = session;
		this.profile = profile;
		this.products = products;
		this.purchases = purchases;
		this.settings = settings;
		this.sources = sources;
		this.name = name;
		this.label = label;
		this.tags = tags;
		this.flags = flags;
		this.enabled = enabled;
		this.visible = visible;
	}
	
	@Override
	public final List getItems()
	{
		// Items are the products list.
		return products;
	}
	
	@Override
	public final FieldValue getSource()
	{
		// Source is the profile value.
		return profile;
	}
	
	@Override
	public final FieldNode getStyle()
	{
		// Style is the session node.
		return session;
	}
	
	@Override
	public final PermissionRequirement getSettings()
	{
		// Settings is the permission requirement.
		return settings;
	}

	@Override
	public final List getKeys()
	{
		// Keys are the purchases list, not the products list.
		return purchases;
	}
}
