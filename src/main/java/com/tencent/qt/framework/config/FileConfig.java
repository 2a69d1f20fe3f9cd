/*
 * Keeps settings in memory as a map from group name to SettingSection, and reads and writes them
 * in an INI-like text format. Every change sets isDirty, and flush writes the file only while it
 * is set, clearing it after a successful save. save prints an optional boxed header with the app
 * and vendor names, then each group as a [name] line followed by its items as rendered by
 * SettingItem.toString. load parses the same layout back and merges it into any groups already
 * present.
 */
package com.tencent.qt.framework.config;

import com.tencent.qt.framework.config.SettingSection.SettingItem;
import com.tencent.qt.framework.log.QTLog;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * a file Configuration
 *
 */
public class FileConfig extends BaseConfig {

	private static final String TAG="FileConfig";
	
	/**
	 * Null until writeString, addGroup or load creates it as a synchronized HashMap; the readers
	 * treat null like an empty map.
	 */
	private Map<String, SettingSection> groups=null;
	/**
	 * dirty flag, set while changes wait to be written to file
	 * */
	private boolean isDirty=false;
	
	public FileConfig() {
		super("qt for android","vendor.example");
	}
	
	public FileConfig(String app,String vendor) {
		super(app,vendor);
	}

	@Override
	public boolean deleteAll() {
		if(null!=groups && groups.size()>0){
			groups.clear();
			isDirty=true;
		}
		return true;
	}

	@Override
	public boolean deleteGroup(String groupName) {
		if(null!=groups && groups.size()>0){
			if(groups.remove(groupName)!=null){
				isDirty=true;
			}
		}
		return true;
	}

	@Override
	public boolean deleteItem(String groupName, String key, boolean cascading) {
		if(null!=groups && groups.size()>0){
			SettingSection group=groups.get(groupName);
			if(null!=group){
				if(group.remove(key)!=null){
					isDirty=true;
				}
				// With cascading, a group left with no items is removed too, so it is not saved as
				// an empty [name] block.
				if(group.isEmpty()&&cascading){
					groups.remove(groupName);
					isDirty=true;
				}
			}
		}
		return true;
	}

	@Override
	public boolean flush(String fileLocation) {
		// Returns false when nothing is pending, the path is null or empty, the file can't be
		// opened or save fails; isDirty then keeps its value, so a later flush tries again.
		boolean result=false;
		if(isDirty && null!=fileLocation && fileLocation.length()!=0){
			FileOutputStream fos=null;
			try {
				fos=new FileOutputStream(fileLocation);
				result=save(fos);
				if(result){
					isDirty=false;
				}
			} catch (FileNotFoundException e) {
			} finally {
				if(null!=fos)
					try {
						fos.close();
					} catch (IOException e) {}
			}
		}
		return result;
	}

	@Override
	public boolean hasGroup(String groupName) {
		return null!=groups?groups.containsKey(groupName):false;
	}

	@Override
	public boolean hasItem(String groupName, String key) {
		if(null==groups || groups.size()==0){
			return false;
		}
		boolean result=false;
		// A null group name searches every group and reports whether any of them holds the key.
		if(null==groupName){
			Iterator<SettingSection> ss=groups.values().iterator();
			while(ss.hasNext()){
				SettingSection s=ss.next();
				if(null!=s.get(key)){
					result=true;
					break;
				}
			}
		}else{
			SettingSection group=groups.get(groupName);
			result=null!=group?group.get(key)!=null:false;
		}
		return result;
	}

	@Override
	public String readString(String groupName, String key, String defaultValue) {
		if(null==groups||groups.size()==0){
			return null;
		}
		SettingSection group=groups.get(groupName);
		if(group==null){
			return null;
		}
		SettingItem item=group.get(key);
		if(null==item) {
			return null;
		}
		if(null!=item.getValue()){
			defaultValue=item.getValue();
		}
		return defaultValue;
	}

	@Override
	public boolean renameGroup(String oldName, String newName) {
		boolean result=false;
		// Names that differ only in letter case count as equal, so the call returns true and
		// changes nothing.
		if(oldName.equalsIgnoreCase(newName)){
			result=true;
		}else{
			if(null!=groups && groups.size()!=0){
				SettingSection sec=groups.get(oldName);
				if(sec!=null){
					sec.setName(newName);
					isDirty=true;
				}
				result=true;
			}
		}
		return result;
	}

	@Override
	public boolean renameItem(String groupName, String oldKey, String newKey) {
		boolean result=false;
		if(oldKey.equalsIgnoreCase(newKey)){
			result=true;
		}else{
			if(null!=groups && groups.size()!=0){
				SettingSection group=groups.get(groupName);
				if(group!=null){
					SettingItem item=group.get(oldKey);
					if(item!=null){
						item.setName(newKey);
						isDirty=true;
						return true;
					}
				}
			}
		}
		return result;
	}
	
	@Override
	public synchronized boolean save(OutputStream outStream) {
		boolean result=false;
		// Writes nothing and returns false while groups is null, that is, before any write or
		// load.
		if(null!=groups){
			OutputStreamWriter osw=null;
			try {
				osw=new OutputStreamWriter(outStream, "utf-8");
			} catch (UnsupportedEncodingException e) {
				return result;
			}
			// Closing pw at the end also closes outStream, so the caller can't write to it
			// afterward.
			PrintWriter pw=new PrintWriter(osw);
			/*
			 * print header
			 * */
			if(getAppName()!=null || getVendorName()!=null){
				// The header is 45 characters wide. Its text starts after '#' and seven spaces and
				// is padded with spaces to column 44 before the closing '#'. Example:
				// "Application: qt for android" is 27 characters and 8 + 27 = 35 < 44, so nine
				// spaces fill the line; text of 36 or more characters gets no padding and runs
				// longer.
				String head="#############################################";
				int headlen=head.length();
				pw.println(head);
				pw.print("#");
				//start: has 8 offset.
				pw.print(head.substring(1, headlen-1).replace("#", " "));
				pw.println("#");
				
				StringBuffer sb=new StringBuffer();
				sb.append("Application: ");
				if(getAppName()!=null){
					sb.append(getAppName());
				}
				int sblen=sb.length();
				pw.print("#");
				pw.print(head.substring(1, 8).replace("#", " "));
				pw.print(sb.toString());
				if(8+sblen<headlen-1){
					pw.print(head.substring(8+sblen, headlen-1).replace("#", " "));
				}
				pw.println("#");
				
				sb=new StringBuffer();
				sb.append("Vendor: ");
				if(getVendorName()!=null){
					sb.append(getVendorName());
				}
				sblen=sb.length();
				pw.print("#");
				pw.print(head.substring(1, 8).replace("#", " "));
				pw.print(sb.toString());
				if(8+sblen<headlen-1){
					pw.print(head.substring(8+sblen, headlen-1).replace("#", " "));
				}
				pw.println("#");
				
				pw.print("#");
				pw.print(head.substring(1, headlen-1).replace("#", " "));
				pw.println("#");
				pw.println(head);
			}
			/*
			 * start iterator each group and print
			 * */
			Iterator<Entry<String, SettingSection>> it=groups.entrySet().iterator();
			while(it.hasNext()){
				Entry<String, SettingSection> entry=it.next();
				//output the title
				pw.print("[");
				pw.print(entry.getKey());
				pw.println("]");
				
				//output the group items
				SettingSection group=entry.getValue();
				if(!group.isEmpty()){
					Iterator<Entry<String, SettingItem>> itt=group.items().entrySet().iterator();
					while(itt.hasNext()){
						Entry<String, SettingItem> entryy=itt.next();
						SettingItem item=entryy.getValue();
						pw.println(item.toString());
					}
				}
				pw.println();
				
				//flush every time since we have done with one group.
				pw.flush();
			}
			//close the stream writer
			pw.close();
			
			result=true;
		}
		return result;
	}
	
	@Override
	public boolean writeString(String groupName, String key, String value, String comment) {
		//always return true
		boolean result=true;
		SettingSection group=null;
		if(null==groups){
			groups=Collections.synchronizedMap(new HashMap<String, SettingSection>());
		}else{
			group=groups.get(groupName);
		}
		if(group==null){
			group=new SettingSection(this, groupName);
			groups.put(groupName, group);
		}
		// add returns the existing item when the key is already present, so a repeated write
		// overwrites both the value and the comment; a null comment clears the old one.
		SettingItem item=group.add(key);
		item.setValue(value);
		item.setComment(comment);
		isDirty=true;
		return result;
	}

	/**
	 * Get-or-create for a group, so a section named twice in a file merges into one.
	 */
	private SettingSection addGroup(String groupName){
		SettingSection group=null;
		if(null==groups){
			groups=Collections.synchronizedMap(new HashMap<String, SettingSection>());
		}else{
			group=groups.get(groupName);
		}
		if(group==null){
			group=new SettingSection(this, groupName);
			groups.put(groupName, group);
		}
		return group;
	}
	
	/**
	 * Reads UTF-8 lines until the end of the stream and returns true only then. An IOException
	 * stops parsing with false and keeps whatever was already added. The stream is left open for
	 * the caller, and loading does not set isDirty.
	 */
	public boolean load(InputStream inStream){
		boolean result=false;
		BufferedReader reader=null;
		try {
			reader=new BufferedReader(new InputStreamReader(inStream, "utf-8"), 2048);
		} catch (UnsupportedEncodingException e) {
			return result;
		}
		String line=null;
		SettingSection section=null;
		// Comment lines gathered since the last item, joined with \r\n and attached to the next
		// item line.
		String comment=null;
		while(true){
			try {
				line=reader.readLine();
			} catch (IOException e) {
				break;
			}
			if(line==null){
				result=true;
				break;
			}
			line=line.trim();
			if(line.startsWith("[")){
				if(!line.endsWith("]")){
					QTLog.w(TAG, "invalid group line: "+line);
					comment=null;
					section=null;
					continue;
				}
				String groupName=line.substring(1,line.length()-1).trim();
				if(groupName.length()==0){
					QTLog.w(TAG, "invalid group line: "+line);
					comment=null;
					section=null;
					continue;
				}
				section=addGroup(groupName);
				// Resetting here also drops the header's decorative '#' lines, which are otherwise
				// collected as comment text.
				comment=null;
			}else if(line.startsWith("#")){
				int index=line.indexOf("Application:");
				if(index!=-1){
					// Skips the label and the one space after it, then cuts at the box's closing
					// '#': "#       Application: qt for android         #" yields "qt for
					// android".
					String val=line.substring(Math.min(index+"Application:".length()+1, line.length())).trim();
					int in=val.indexOf("#");
					if(in!=-1){
						val=val.substring(0,in).trim();
					}
					setAppName(val);
				}else{
					index=line.indexOf("Vendor:");
					if(index!=-1){
						String val=line.substring(Math.min(index+"Vendor:".length()+1, line.length())).trim();
						int in=val.indexOf("#");
						if(in!=-1){
							val=val.substring(0,in).trim();
						}
						setVendorName(val);
					}else{
						String comm=line.substring(1);
						if(null!=comment){
							comment+="\r\n"+comm;
						}else{
							comment=comm;
						}
					}
				}
			}else{
				/*
				 * Valid line is like "name_of_the_key = value # comment"
				 * */
				if(line.length()>0){
					int in=line.indexOf("=");
					if(in!=-1){
						String key=line.substring(0, in).trim();
						String value=line.substring(in+1).trim();
						// A key must start with a letter and be at least two characters of
						// letters, digits, underscores or dots, so "a" or "1x" is skipped along
						// with its pending comment.
						if(!key.matches("^[a-zA-Z]+[\\.\\w]+$")){
							comment=null;
							continue;
						}
						if(null==section){
							// Items that come before any [group] line go into a group named
							// "default".
							section=addGroup("default");
						}
						SettingItem item=section.add(key);
						if(value.length()>0){
							//has comment in it, use it.
							int ins=value.indexOf("#");
							// Everything after the first '#' in the value is comment text: for
							// "port = 80 # web" the value is "80" and "web" is appended to the
							// pending comment.
							if(ins!=-1){
								String comm=value.substring(ins+1).trim();
								if(null!=comment){
									comment+="\r\n"+comm;
								}else{
									comment=comm;
								}
								value=value.substring(0,ins).trim();
							}
							item.setValue(value);
						}
						if(null!=comment){
							item.setComment(comment);
						}
					}else{
						QTLog.w(TAG, "invalid item line: "+line);
					}
					// Any non-blank, non-comment line ends the pending comment, even one that was
					// rejected; blank lines keep it.
					comment=null;
				}
			}
		}
		return result;
	}

}
