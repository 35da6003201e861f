/*
 * Static helpers for multi-valued hashtables keyed by string. The addToTable overloads either
 * append to a per-key list or set, creating it on first use, or widen a per-key two-element range.
 * The print methods dump tables to standard output in Hashtable key enumeration order, which is
 * unordered. validate checks that a weight vector sums to one.
 */
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import org.semanticweb.owlapi.model.OWLAxiom;

public class GeneralMethods {

	/**
	 * Creates the list when the key is absent. The put is needed only for that new list; an
	 * existing list is changed in place. Duplicate values are kept.
	 */
	public static void addToTable(Hashtable<String, ArrayList<String>> table,String key, String value){
		ArrayList<String> list=table.get(key);
		if(list==null){
			list=new ArrayList<String>();
		}
		list.add(value);
		table.put(key, list);
	}
	
	public static void addToTable(Hashtable<String, ArrayList<TrapezoidalFuzzyNumber>> table,String key, TrapezoidalFuzzyNumber value){
		ArrayList<TrapezoidalFuzzyNumber> list=table.get(key);
		if(list==null){
			list=new ArrayList<TrapezoidalFuzzyNumber>();
		}
		list.add(value);
		table.put(key, list);
	}
	
	public static void printTableAxioms(Hashtable<String, Set<OWLAxiom>> table){
		Enumeration<String> names= table.keys();
		while(names.hasMoreElements()){
			String key=names.nextElement();
			System.out.println("Key: "+key+" & Value: "+table.get(key));
		}
	}	
	
	public static void printTable(Hashtable<String, ArrayList<String>> table){
		Enumeration<String> names= table.keys();
		while(names.hasMoreElements()){
			String key=names.nextElement();
			System.out.println("Key: "+key+" & Value: "+table.get(key));
		}
	}	
	
	/**
	 * Each expert's entry is a blank line, the expert id, then its values on one line, each
	 * followed by a comma.
	 */
	public static void printTableTrapezoidal(Hashtable<String,ArrayList<TrapezoidalFuzzyNumber>> table){
		Enumeration<String> names= table.keys();
		while(names.hasMoreElements()){
			String key=names.nextElement();
			ArrayList<TrapezoidalFuzzyNumber> obj=table.get(key);
			System.out.println("Key: "+key);
			for (int i = 0; i <obj.size(); i++) {
				TrapezoidalFuzzyNumber o1 = obj.get(i);
				Double[] vec=o1.getTrapezoidalValues();
				System.out.println();
				System.out.println("Expert"+o1.getIdExpert());
				for(int x=0;x<vec.length;x++){
					System.out.print(vec[x]+",");
					}
			}
			System.out.println();
		}
		
	}	
	
	/**
	 * Keys are expert ids; each value is printed through printVector.
	 */
	public static void printTableTrap(Hashtable<Integer,TrapezoidalFuzzyNumber> table){
		Enumeration<Integer> names= table.keys();
		while(names.hasMoreElements()){
			int key=names.nextElement();
			TrapezoidalFuzzyNumber obj=table.get(key);
			System.out.println("idExpert="+key);
			obj.printVector();
		}
		
	}	
	
	/**
	 * This variant stores values in a set, so an axiom added twice under the same key is kept once
	 * (by equals).
	 */
	public static void addToTable(Hashtable<String, Set<OWLAxiom>> tableAxioms, String axiom,
			OWLAxiom value) {
		Set<OWLAxiom> set=tableAxioms.get(axiom);
		if(set==null){
			set=new HashSet<OWLAxiom>();
		}
		set.add(value);
		tableAxioms.put(axiom, set);
		
	}
	
	/**
	 * Keeps per key a range: index 0 is the running minimum of vector[0] and index 1 the running
	 * maximum of vector[1]. Example: stored [2,5] and new [1,4] give [1,5]. The first array is
	 * stored itself and then changed in place on later calls, so the caller's array changes too.
	 */
	public static void addToTable(Hashtable<String, Double[]> k1k2Values, String key,
			Double[] vector) {
		Double[] vec=k1k2Values.get(key);
		if(vec==null){
			vec=vector;
			}
		else{
			Double temk1=vec[0];
			Double temk2=vec[1];
			if(temk1>vector[0])
				vec[0]=vector[0];
			if(temk2<vector[1])
				vec[1]=vector[1];
		}
		k1k2Values.put(key,vec);
		
	}

	 /**
	  * True when the sum equals 1 up to rounding (within 1e-9); an empty array sums to 0 and returns false.
	  */
	 public static boolean validate(Double[] weights) {
		
		double sum=0.0;
		for (int i = 0; i < weights.length; i++) {
			sum=sum+weights[i];
		}
		if(Math.abs(sum-1)<1e-9){
			return true;
		}
		return false;
	} 

	
}
