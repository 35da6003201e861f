/*
 * Runs aggregation over ontology files. A FileManager loads the files and, if they share one
 * namespace, collects the trapezoidal values found across the files for each fuzzy datatype name.
 * Each datatype with more than one value is aggregated by the operator chosen by idAgOperator; a
 * single value is kept as it is. The resulting table, with the FileManager's k1/k2 values, is
 * written out through FileManager.addFuzzDatatypes. A namespace mismatch only shows an error
 * dialog.
 */
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JOptionPane;

import org.semanticweb.owlapi.model.OWLOntologyCreationException;
import org.semanticweb.owlapi.model.OWLOntologyStorageException;

public class execAOperatorManager {

	public static void operator(String[] files_path,
								int idAgOperator, Double[] vectorWeight, TableWeights tableWeights) throws OWLOntologyCreationException, OWLOntologyStorageException {
		
		// result lives outside the loop, so an idAgOperator outside 1..6 reuses the previous
		// datatype's result. On the first datatype it stays null, and Hashtable.put throws on a
		// null value.
		TrapezoidalFuzzyNumber result = null;
		Double[] weights=null;
		
		Hashtable<String, TrapezoidalFuzzyNumber> newTableFuzzyDT= new  Hashtable<String, TrapezoidalFuzzyNumber>();
		FileManager fileObj=new FileManager(files_path);
		if(fileObj.validateNameSpace()){
			fileObj.datatypes();
			Hashtable<String,ArrayList<TrapezoidalFuzzyNumber>> fuzzyDatatypesOnOntologies=fileObj.getTableFuzzyDT();
							Enumeration<String> names= fuzzyDatatypesOnOntologies.keys();
							while(names.hasMoreElements()){
								String dataType=names.nextElement();
								ArrayList<TrapezoidalFuzzyNumber> values=fuzzyDatatypesOnOntologies.get(dataType);
								System.out.println("DATATYPPE="+dataType);
								if(values.size()>1){
								switch (idAgOperator) {
								case 1:// Convex RRF
									System.out.println("CONVEX-RRF");
									AggregationOperator cRRF= new ConvexRRF();
									// The convex operators and WMEAN use the fixed vectorWeight
									// whatever the number of values. The LOWA and FOWA operators
									// look up the vector matching values.size().
									result=cRRF.aggregate(values, vectorWeight);
									break;
								case 2:// Convex LRF
									System.out.println("CONVEX-LRF");
									AggregationOperator cLRF= new ConvexLRF();
									result=cLRF.aggregate(values, vectorWeight);
									break;
								case 3:// LOWA RRF
									System.out.println("LOWA-RRF");
									AggregationOperator lRRF= new LowaRRF();
									// The LOWA cases work on a clone, so the shared table keeps
									// its vector. If the table has no entry for this size,
									// getWeights returns null and clone throws
									// NullPointerException.
									weights=tableWeights.getWeights(values.size()).clone();//take the weight vector from the table
									result=lRRF.aggregate(values, weights);
									break;
								case 4:// LOWA LRF
									System.out.println("LOWA-LRF");
									AggregationOperator lLRF= new LowaLRF();
									weights=tableWeights.getWeights(values.size()).clone();//take the weight vector from the table
									result=lLRF.aggregate(values, weights);
									break;
								case 5:// WMEAN
									System.out.println("WMEAN");
									AggregationOperator w= new Wmean();	
									result=w.aggregate(values, vectorWeight);break;
								case 6:// FOWA
									System.out.println("FOWA");
									AggregationOperator f= new Fowa();	
									// FOWA gets the stored array itself, not a copy.
									weights=tableWeights.getWeights(values.size());//take the weight vector from the table
									result=f.aggregate(values, weights);
									break;
								default:
									break;
								}
								newTableFuzzyDT.put(dataType,result);
								}else{
									// A single value is stored unchanged.
									newTableFuzzyDT.put(dataType,values.get(0));//get the value
								}
							}
							
				FileManager.addFuzzDatatypes(fileObj.getNewPathOntology(),newTableFuzzyDT,fileObj.getK1K2Values());
				
				}else{
					JOptionPane.showMessageDialog(null,
						    "The NameSpace is different on the ontologies",
						    "Fudge error",
						    JOptionPane.ERROR_MESSAGE);
				}
				
				}	
}
