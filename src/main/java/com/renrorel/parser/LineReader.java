package com.renrorel.parser;

import com.renrorel.entry.Entry;

import java.io.BufferedReader;

/**
 * LineReader creates entries of flat files based on newline character.
 * The parameter <PARAM name="attributeName"></PARAM> gives the attribute name
 * for the string contents of the line. The default attribute name is
 * <code>line</code>. Each entry will also have an attribute <code>linenumber</code>
 * indicating the line number of the entry.
 */        

public class LineReader extends rspParser {
  private BufferedReader reader;
  private int linenumber;
  private String attrName;
    
  public void initParser() throws Exception {

    super.initParser();

    if (getReader() != null) {
      reader = new BufferedReader(getReader());
    }
    linenumber=0;
    
    //override the default variables here
    attrName = getParam("attributeName");
    // An empty parameter falls back to the default, just like an absent one.
    if (attrName == null || attrName.length()==0) {
      attrName = "line";
    }

  }
    
  public void writeEntry(Entry entry) throws Exception {
    String value = entry.getString(attrName);
    if (value != null) {
       getWriter().write(value);
    }
    // The newline is written even when the attribute is missing, so every entry yields exactly one
    // output line.
    getWriter().newLine();
    getWriter().flush();
  }
    
    
    
  public Entry readEntry() throws Exception {
    Entry entry = new Entry();
    String line = reader.readLine();
    if (line == null) {
      return null;
    }
    // Counting starts after the end-of-input check, so the first line is number 1 and the count
    // resets on each initParser call.
    linenumber++;
    entry.setAttribute(attrName, line);
    entry.setAttribute("linenumber", linenumber+"");
    return entry;
  }
    
  /**
     return rspVersion information    
  */    
  public String getVersion() {
    return "$Revision: 1.3 $"+"\n"+
           "$Date: 2001/10/26 13:04:35 $";
    
  }
    

  

}
