/*
 * Lets the user choose the input folder in a Swing dialog, and splits backslash-separated paths
 * into folder and file parts.
 */
import java.io.File;
import java.util.regex.Pattern;

import javax.swing.JFileChooser;

public class FileMethods {
	//Load the OWL files 
	public static String[] Directorychooser() {
		 // Returns the paths of all entries in the chosen folder, subfolders included and with no
		 // extension filter; returns null if the dialog is cancelled or the folder cannot be
		 // listed.
		 File[] selectedFiles = null;
		 String[] directories_path = null; 	               
		 JFileChooser fc = new JFileChooser();         
		 fc.setDialogTitle("Choose folder with files *.OWL");
		 fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);           
	                           
		 int respuesta = fc.showOpenDialog(fc);           
		 if(respuesta == JFileChooser.APPROVE_OPTION) {    
			 selectedFiles = fc.getSelectedFile().listFiles();                	 
		 }               
		  if(selectedFiles != null) {		   
			 directories_path = new String[selectedFiles.length];		    
		    for(int i = 0; i< selectedFiles.length; i++) {		    		    	
		         		    			directories_path[i] = selectedFiles[i].getPath(); 		    		     
		    }
		    return  directories_path;
		   }
		   return directories_path; 
	 }
	
	public static String getPath(String lastPath ){		 
		
		 String newPath=""; 
		 // Splits only on a literal backslash, so a forward-slash path stays one field and gives
		 // an empty result.
		 String[] fields = lastPath.split(Pattern.quote("\\"));
		 for(int i = 0; i< fields.length - 2; i++ )
			 newPath+=fields[i]  + "\\"; 
		 return newPath;
		 
	}
   public static String getPathGUI(String lastPath ){			 
		 String newPath=""; 
		 String[] fields = lastPath.split(Pattern.quote("\\"));
		 int i = 0;
		 for(i= 0; i< fields.length - 2; i++ )
			 newPath+=fields[i]  + "\\";      
		 // After the loop, i points at the second-to-last field, which is appended without a
		 // trailing backslash: C:\data\experts\a.owl gives C:\data\experts.
		 newPath+=fields[i];
		 return newPath;		 
	}
   public static String nameFileGUI(String lastPath ){
		
		 String newPath=""; 
		 String[] fields = lastPath.split(Pattern.quote("\\"));		
		 // Last field, e.g. a.owl; a path with no backslash comes back whole.
		 return fields[fields.length-1];
		 
	}
}
