/*
 * Links a click on one child row of an ExpandableConstractAdapter to that row's contact, which is
 * found by the group and child positions fixed at construction.
 */
package com.selvolin.mobilelife.view.adapter;

import android.view.View;

import com.selvolin.mobilelife.domain.ContactsNew;

import java.util.Map;

class ExpandableChildClickListener implements View.OnClickListener {
	final  ExpandableConstractAdapter	adapter;
	final  int	groupPosition;
	final  int	childPosition;
	
	ExpandableChildClickListener(final  ExpandableConstractAdapter	adapter, final  int	groupPosition, final  int	childPosition)
	{
		this.adapter = adapter;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
	}
	
	public void onClick(View v) {
		// getChild must return a Map whose child entry holds a ContactsNew, or the cast throws
		// ClassCastException.
		ContactsNew	contact = (ContactsNew)		(        ((Map)        (adapter.getChild(groupPosition, childPosition))).get("child"));
	}
}
