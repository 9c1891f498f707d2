package com.prilara.adapter;

/**
 * Plain holder; both fields are public and may be null if passed so.
 */
public class ContactItem {
	
	public String name = null;
    public String phone = null;
    
    public ContactItem(String name, String phone) {
    	
    	this.name  = name;
        this.phone = phone;
        
    }
    
}
