/*
 * Builds OWA weight vectors from fuzzy quantifiers. Each quantifier is evaluated at 0, 1/n, ...,
 * 1, and getWvector turns consecutive differences into n weights. getHashtable builds one such
 * vector for every size from 2 to numw with a single quantifier type, then prints the table.
 */
import java.util.Enumeration;
import java.util.Hashtable;

public class Quantifiers  {
	

	/**
	 * Clipped ramp: 0 below q1, 1 above q2; q1 equal to q2 divides by zero. Example: n=2, q1=0.3,
	 * q2=0.8 gives f = 0, 0.4, 1 and weights 0.4, 0.6.
	 */
	public static Double[] rightShoulderQuantifier(int numWeight,double q1,double q2){
		double fVector[]=new double[numWeight+1];
		// in grows by repeated addition of 1/n, so the last point can differ from exactly 1 by
		// rounding.
		double n=1.0/numWeight;double in=0.0;double aux=0.0;
		for(int i=0;i<numWeight+1;i++){
			if(i!=0)
			 in=in+n;
			aux=(in-q1)/(q2-q1);
			if(aux<0)fVector[i]=0;
			else if(aux>1)fVector[i]=1;
			else fVector[i]=aux;
		}
		return getWvector(numWeight, fVector);
	}
	
	/**
	 * Two-segment curve through (q1,q2), with q1=c/(c+1) and q2=1/(c+1). c=1 gives q1=q2=0.5, the
	 * identity, so n=2 yields weights 0.5 and 0.5.
	 */
	public static Double[] linearQuantifier(int numWeight,double c){
		double q1=c/(c+1.0);double q2=1.0/(c+1.0);
		double fVector[]=new double[numWeight+1];
		double n=1.0/numWeight;double in=0.0;
		for(int i=0;i<numWeight+1;i++){
			if(i!=0)
			in=in+n;
			if(in<q1)fVector[i]=(in*q2)/q1;
			else {
				fVector[i]=((in-1.0)*(1.0-q2))/(1.0-q1)+1.0;
				}
		}
		return getWvector(numWeight, fVector);
	}
	
	/**
	 * f(x)=x^num. Example: num=2 and n=2 give f = 0, 0.25, 1 and weights 0.25, 0.75.
	 */
	public static Double[] powerQuantifier(int numWeight,double num){
		double fVector[]=new double[numWeight+1];
		double n=1.0/numWeight;double in=0.0;
		for(int i=0;i<numWeight+1;i++){
			if(i!=0)
			 in=in+n;
			fVector[i]=Math.pow(in, num);
		}
		return getWvector(numWeight, fVector);
	}
	
	
	/**
	 * Weight i is f[i+1]-f[i]. The weights telescope to f[n]-f[0], so they sum to one only when
	 * the curve runs from 0 to 1.
	 */
	public static Double[] getWvector(int numWeight, double[] fVector) {
		Double[] wVector=new Double[numWeight];
		
		for(int i=0;i<numWeight;i++){
			wVector[i]=fVector[i+1]-fVector[i];
		}
		return wVector;
	}




	/**
	 * Keys are vector sizes 2..numw. p2 is used only by the right-shoulder case, and an unknown id
	 * returns an empty table.
	 */
	public static Hashtable<Integer, Double[]> getHashtable(int numw,
			double p1, double p2, int id) {
		
		Hashtable<Integer, Double[]> tableQuantifiers=new Hashtable<Integer, Double[]>();
		switch (id) {
		case 1://Right shoulder
			for(int i=2;i<=numw;i++){
				tableQuantifiers.put(i, rightShoulderQuantifier(i,p1,p2));
			}
			break;
		case 2://Linear
			for(int i=2;i<=numw;i++)
				tableQuantifiers.put(i, linearQuantifier(i,p1));	
			break;
		case 3://Power
			for(int i=2;i<=numw;i++)
				tableQuantifiers.put(i, powerQuantifier(i,p1));
			break;

		default:
			break;
		}
		
		printTable(tableQuantifiers);
		return tableQuantifiers;
	}

	public static void printTable(Hashtable<Integer, Double[]> table){
		Enumeration<Integer> names= table.keys();
		while(names.hasMoreElements()){
			int key=names.nextElement();
			Double[] values=table.get(key);
			System.out.println("Key: "+key);
			for (int i = 0; i < values.length; i++) {
				System.out.println(values[i]);
			}
		}
	}	
	
}
