/*
 * Serializable group with an id, a name and its list of Main_food_leftlistview_contacts_model
 * entries, reached only through getters and setters.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;
import java.util.List;

public class Main_food_leftlistview_group_model implements Serializable {
	private static final long serialVersionUID = 1L;
	private int Id;
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		this.Id = id;
	}
	private String GroupName;
	public String getGroupName() {
		return GroupName;
	}
	public void setGroupName(String groupName) {
		this.GroupName = groupName;
	}
	public List<Main_food_leftlistview_contacts_model> getContacts() {
		return Contacts;
	}
	public void setContacts(
			List<Main_food_leftlistview_contacts_model> contacts) {
		this.Contacts = contacts;
	}
	   
	    /**
	     * Declared after its accessors. It is null until setContacts runs, and the setter keeps
	     * the caller's list rather than a copy.
	     */
	    private List<Main_food_leftlistview_contacts_model> Contacts ;
}
