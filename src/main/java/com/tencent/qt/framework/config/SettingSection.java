/*
 * Holds one named group of settings for a BaseConfig, with items kept in a HashMap by key that is
 * created on the first add. SettingItem stores a key's value and comment, and renders itself as
 * the text that FileConfig.save writes and FileConfig.load reads back.
 */
package com.tencent.qt.framework.config;

import java.util.HashMap;
import java.util.Map;

public class SettingSection {
	private final BaseConfig myConfig;
	
	private String myName;
	
	private Map<String, SettingItem> items=null;
	
	public SettingSection(BaseConfig config, String name) {
		myConfig = config;
		myName = name;
	}

	public String getName() {
		return myName;
	}
	
	public void setName(String groupName){
		myName=groupName;
	}

	public BaseConfig getConfig() {
		return myConfig;
	}

	/**
	 * Returns the live map, or null before the first add; check isEmpty first, as FileConfig.save
	 * does.
	 */
	public Map<String, SettingItem> items() {
		return items;
	}
	
	public boolean isEmpty(){
		return null!=items?items.isEmpty():true;
	}
	
	public SettingItem get(String key){
		return null!=items && items.size()>0?items.get(key):null;
	}
	
	public SettingItem remove(String key){
		return null!=items && items.size()>0?items.remove(key):null;
	}
	/**
	 * Get-or-create: an existing key returns its current item unchanged, and callers then
	 * overwrite its fields.
	 */
	public SettingItem add(String key){
		SettingItem item=null;
		if(null!=items){
			item=items.get(key);
		}else{
			items=new HashMap<String,SettingSection.SettingItem>();
		}
		if(null==item){
			item=new SettingItem(this, key);
			items.put(key, item);
		}
		return item;
	}

	static class SettingItem {
		private final SettingSection groupSection;
		private String keyName;
		private String itemValue;
		private String comment;
		
		private SettingItem(SettingSection groupSection, String keyName){
			this.groupSection=groupSection;
			this.keyName=keyName;
			itemValue=null;
			comment=null;
		}

		public SettingSection getGroup() {
			return groupSection;
		}

		public String getName() {
			return keyName;
		}

		public void setName(String keyName){
			this.keyName=keyName;
		}
		
		public String getValue() {
			return itemValue;
		}

		public void setValue(String itemValue){
			this.itemValue=itemValue;
		}
		
		public void setComment(String msgComment){
			this.comment=msgComment;
		}
		
		public String getComment(){
			return this.comment;
		}
		
		@Override
		public String toString(){
			StringBuffer buff=new StringBuffer();
			if(comment!=null&&comment.length()>0){
				String[] comms=comment.split("\\n|\\r\\n");
				for(int i=0;i<comms.length;i++){
					buff.append("#");
					buff.append(comms[i]);
					buff.append("\r\n");
				}
			}
			buff.append(keyName);
			buff.append("  =  ");
			if(itemValue!=null&&itemValue.length()>0){
				buff.append(itemValue);
			}
			
			return buff.toString();
		}
	}

}
