/*
 * Merges fuzzy datatypes from a set of OWL ontologies, one per expert, into one new ontology.
 * validateNameSpace must run first because it allocates numAxioms, which datatypes reads to pick
 * the input with the most axioms. datatypes copies that input's logical axioms into a timestamped
 * file, then loads each input and collects every fuzzyLabel datatype as a four-point trapezoid
 * plus its numeric range. addFuzzDatatypes takes one trapezoid per datatype name and writes it
 * back as a declared, range-restricted, annotated datatype. Parsing state lives in static fields
 * shared by all instances.
 */
import fuzzyowl2.LeftShoulderFunction;
import fuzzyowl2.RightShoulderFunction;
import fuzzyowl2.TrapezoidalFunction;
import fuzzyowl2.TriangularFunction;
import fuzzyowl2.parser.Parser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Objects;
import java.util.Set;

import javax.swing.JOptionPane;

import org.semanticweb.owlapi.model.AddAxiom;
import org.semanticweb.owlapi.model.AxiomType;
import org.semanticweb.owlapi.model.DataRangeType;
import org.semanticweb.owlapi.model.IRI;
import org.semanticweb.owlapi.model.OWLAnnotation;
import org.semanticweb.owlapi.model.OWLAnnotationAssertionAxiom;
import org.semanticweb.owlapi.model.OWLAnnotationProperty;
import org.semanticweb.owlapi.model.OWLAxiom;
import org.semanticweb.owlapi.model.OWLDataFactory;
import org.semanticweb.owlapi.model.OWLDataIntersectionOf;
import org.semanticweb.owlapi.model.OWLDataRange;
import org.semanticweb.owlapi.model.OWLDatatype;
import org.semanticweb.owlapi.model.OWLDatatypeDefinitionAxiom;
import org.semanticweb.owlapi.model.OWLDatatypeRestriction;
import org.semanticweb.owlapi.model.OWLFacetRestriction;
import org.semanticweb.owlapi.model.OWLLiteral;
import org.semanticweb.owlapi.model.OWLOntology;
import org.semanticweb.owlapi.model.OWLOntologyManager;
import org.semanticweb.owlapi.model.OWLOntologyStorageException;
import org.semanticweb.owlapi.vocab.OWL2Datatype;
import org.semanticweb.owlapi.vocab.OWLFacet;

public class FileManager {
	/**
	 * Input ontology being read; reassigned on each load, and getFuzzyDataTypes and getRangesK1K2
	 * read whichever file was loaded last.
	 */
	private static OWLOntology ontology = null;
	/**
	 * Output ontology, loaded by generateNewOntologyAxioms or addFuzzDatatypes; addAnnotation
	 * writes into it, so one of those must run first.
	 */
	private static OWLOntology ontologyNew = null;
	/**
	 * Number of bound facets min_max has recognised since getK1andK2 last reset it; above zero
	 * means at least one bound was read.
	 */
	static int correctness = 0;
	static double K1 = 0.0; // range minimum of the datatype
	static double K2 = 0.0; // range max of the datatype
	/**
	 * Exclusive bounds move inward by this much so they can be stored as inclusive ones, e.g.
	 * maxExclusive 10 becomes K2 = 9.99.
	 */
	static double EPSILON = 0.01; // offset of datatypes exclusive

	String[] Directories_path;
	int numAxioms[];
	String pathNewOntology = null;
	/**
	 * Keyed by datatype IRI fragment; holds the trapezoids read from the inputs, each tagged with
	 * its file's index as expert id.
	 */
	Hashtable<String, ArrayList<TrapezoidalFuzzyNumber>> tableFuzzyDT = new Hashtable<String, ArrayList<TrapezoidalFuzzyNumber>>();
	Hashtable<String, Double[]> k1k2Values = new Hashtable<String, Double[]>();

	public FileManager(String[] Directories_path) {
		this.Directories_path = Directories_path;
		
	}

	public Hashtable<String, ArrayList<TrapezoidalFuzzyNumber>> getTableFuzzyDT() {

		return tableFuzzyDT;
	} 

	public Hashtable<String, Double[]> getk1k2Values() {
		return k1k2Values;
	}

	public String getNewPathOntology() {
		return pathNewOntology;
	}

	public Hashtable<String, Double[]> getK1K2Values() {
		return k1k2Values;
	}

	public boolean validateNameSpace() {
		// Allocated here so its length matches the path list; datatypes passes it to getMaxAxioms,
		// which fails on a null array if this has not run.
		numAxioms = new int[Directories_path.length];

		return initOntology.sameNameSpace(Directories_path, numAxioms);
	}
	public void datatypes() throws OWLOntologyStorageException {
		     
			int pos = getMaxAxioms(numAxioms);
			pathNewOntology = generateNewOntologyAxioms(pos, "newOntology");
	
			for (int i = 0; i < Directories_path.length; i++) { 
				// getFuzzyDataTypes reads the static field set here, and i becomes the expert id.
				ontology = initOntology.LoadOntology(Directories_path[i]);
				getFuzzyDataTypes(tableFuzzyDT, k1k2Values,i);
			}
				
	}

	/**
	 * Each trapezoid (a,b,c,d) is written in the narrowest fuzzyOwl2 shape that fits. The checks
	 * run in order, so a number with both c == d and a == b is written as a right shoulder. Values
	 * are rounded to three decimals in both the label and the range.
	 */
	protected static void addFuzzDatatypes(String pathNewOntology, Hashtable<String, TrapezoidalFuzzyNumber> newTableFuzzyDT, Hashtable<String, Double[]> k1k2Values)
			throws OWLOntologyStorageException {
		ontologyNew = initOntology.LoadOntology(pathNewOntology);
		OWLOntologyManager manager = initOntology.getManager();
		OWLDataFactory factory = initOntology.getOWLDataFactory();
		String annotation = null;

		Enumeration<String> names;
		String kDataType;
		names = newTableFuzzyDT.keys();
		while (names.hasMoreElements()) {
			kDataType = names.nextElement();
			Double[] value = newTableFuzzyDT.get(kDataType).getTrapezoidalValues();
			// Range for the same name; vec[0] and vec[1] become the minInclusive and maxInclusive
			// bounds.
			Double[] vec = k1k2Values.get(kDataType);

			// c == d is the (a, b, K2, K2) form getFuzzyDataTypes builds for right shoulders; only
			// a and b are written.
			if (Objects.equals(value[2], value[3])) { // call function right shoulder
				annotation = "<fuzzyOwl2 fuzzyType=\"datatype\">\n" + "<Datatype type=\"rightshoulder\" a=\""
						+ round(value[0], 3) + "\" b=\"" + round(value[1], 3) + "\" />" + "\n" + "</fuzzyOwl2>";

				FileManager.addAnnotation(annotation, kDataType, manager, factory, String.valueOf((round(vec[0], 3))),
						String.valueOf(round(vec[1], 3)));
			} else if (Objects.equals(value[0], value[1])) { // call function left shoulder
				// a == b is the (K1, K1, a, b) form of a left shoulder; c and d are written as its
				// a and b.
				annotation = "<fuzzyOwl2 fuzzyType=\"datatype\">\n" + "<Datatype type=\"leftshoulder\" a=\""
						+ round(value[2], 3) + "\" b=\"" + round(value[3], 3) + "\" />" + "\n" + "</fuzzyOwl2>";
				FileManager.addAnnotation(annotation, kDataType, manager, factory, String.valueOf((round(vec[0], 3))),
						String.valueOf(round(vec[1], 3)));
			} else if (Objects.equals(value[1], value[2])) { // call function triangular
				// b == c is the (a, b, b, c) form of a triangle: (1, 3, 3, 5) is written as a=1
				// b=3 c=5.
				annotation = "<fuzzyOwl2 fuzzyType=\"datatype\">\n" + "<Datatype type=\"triangular\" a=\""
						+ round(value[0], 3) + "\" b=\"" + round(value[1], 3) + "\" c=\"" + round(value[3], 3)
						+ "\" />" + "\n" + "</fuzzyOwl2>";
				FileManager.addAnnotation(annotation, kDataType, manager, factory, String.valueOf((round(vec[0], 3))),
						String.valueOf(round(vec[1], 3)));
			} else {// call function trapezoidal

				annotation = "<fuzzyOwl2 fuzzyType=\"datatype\">\n" + "<Datatype type=\"trapezoidal\" a=\""
						+ round(value[0], 3) + "\" b=\"" + round(value[1], 3) + "\" c=\"" + round(value[2], 3)
						+ "\"  d=\"" + round(value[3], 3) + "\" />" + "\n" + "</fuzzyOwl2>";
				FileManager.addAnnotation(annotation, kDataType, manager, factory, String.valueOf((round(vec[0], 3))),
						String.valueOf(round(vec[1], 3)));
			}

		}
		manager.saveOntology(ontologyNew);

		JOptionPane.showMessageDialog(null, "The file have been saved:" + pathNewOntology);
	}

	/**
	 * Adds three axioms for one datatype: its declaration, a definition as xsd:decimal restricted
	 * to [k1, k2] inclusive, and an annotation assertion carrying the fuzzyOwl2 XML.
	 */
	public static void addAnnotation(String annotation, String datatype, OWLOntologyManager manager,
			OWLDataFactory factory, String k1, String k2) {
		// Add the datatypes
		IRI iri = ontologyNew.getOntologyID().getOntologyIRI();
		String iriStr = iri.toString();
		String character = iriStr.substring(iriStr.length() - 1);
		OWLDatatype owldatatype = null;
		if ((character.equals("/")) || (character.equals("#")))
			owldatatype = factory.getOWLDatatype(IRI.create(iri + datatype));
		else
			owldatatype = factory.getOWLDatatype(IRI.create(iri + "#" + datatype));

		OWLAxiom declarationAxiom = factory.getOWLDeclarationAxiom(owldatatype);
		manager.applyChange(new AddAxiom(ontologyNew, declarationAxiom));

		// Add the define
		// Literals for the new datatype
		OWLLiteral lk1 = factory.getOWLLiteral(k1, factory.getOWLDatatype(OWL2Datatype.XSD_DECIMAL.getIRI()));
		OWLLiteral lk2 = factory.getOWLLiteral(k2, factory.getOWLDatatype(OWL2Datatype.XSD_DECIMAL.getIRI()));
		// Literal for the new datatype facet restictions
		OWLFacetRestriction fr1 = factory.getOWLFacetRestriction(OWLFacet.MIN_INCLUSIVE, lk1);
		OWLFacetRestriction fr2 = factory.getOWLFacetRestriction(OWLFacet.MAX_INCLUSIVE, lk2);
		// New range (Add facet restrictions to the xsd:decimal
		OWLDatatype f = factory.getOWLDatatype(OWL2Datatype.XSD_DECIMAL.getIRI());
		OWLDatatypeRestriction restriction = factory.getOWLDatatypeRestriction(f, fr1, fr2);
		// New define (New datatype for the new range)
		OWLDatatypeDefinitionAxiom definitionAxiom = factory.getOWLDatatypeDefinitionAxiom(owldatatype, restriction);
		// Apply the change
		manager.applyChange(new AddAxiom(ontologyNew, definitionAxiom));

		// Add the annotation
		OWLAnnotationProperty annProperty = factory.getOWLAnnotationProperty(IRI.create(owldatatype.getIRI().getNamespace() + "fuzzyLabel"));

		OWLAnnotation commentAnno = factory.getOWLAnnotation(annProperty, factory.getOWLLiteral(annotation,
				factory.getOWLDatatype(IRI.create("http://www.w3.org/1999/02/22-rdf-syntax-ns#PlainLiteral"))));
		OWLAxiom axiom = factory.getOWLAnnotationAssertionAxiom(owldatatype.getIRI(), commentAnno);

		manager.applyChange(new AddAxiom(ontologyNew, axiom));
	}
	// Generate new ontology
	public String generateNewOntologyAxioms(int pos, String fileName) throws OWLOntologyStorageException {
		// The date and time fields are not zero-padded, so minute 5 appears as _5.
		Calendar cal1 = Calendar.getInstance();
		// Calendar.MONTH is zero-based, hence the +1. Two runs within the same second produce the
		// same name.
		String filenameOntology = fileName + cal1.get(Calendar.YEAR) + "_" + (cal1.get(Calendar.MONTH) + 1) + "_"
				+ cal1.get(Calendar.DAY_OF_MONTH) + "_" + cal1.get(Calendar.HOUR_OF_DAY) + "_" + cal1.get(Calendar.MINUTE)
				+ "_" + cal1.get(Calendar.SECOND);

		Hashtable<String, Set<OWLAxiom>> tableAxioms = new Hashtable<String, Set<OWLAxiom>>();

		// Parent of the folder that holds the input: C:\data\experts\a.owl gives C:\data\, so the
		// output lands outside the folder whose files are read as inputs.
		String pathOntology = FileMethods.getPath(Directories_path[pos]);

		ontology = initOntology.LoadOntology(Directories_path[pos]); // Load the ontology with the maximum number of axioms
		IRI iri = ontology.getOntologyID().getOntologyIRI(); 

		// getLogicalAxioms leaves out declarations and annotation assertions, so no fuzzy labels
		// are copied; datatype definitions are also skipped, and addFuzzDatatypes writes each
		// fuzzy datatype afresh.
		for (OWLAxiom ax : ontology.getLogicalAxioms()) {
			if (!ax.getAxiomType().toString().equals("DatatypeDefinition"))
				// Add to the table, grouped by axiom type
				GeneralMethods.addToTable(tableAxioms, ax.getAxiomType().getName(), ax);

		}

		// create the new ontology

		initOntology.createOntology(filenameOntology, pathOntology, iri);

		ontologyNew = initOntology.LoadOntology(pathOntology + filenameOntology + ".owl");

		// add the axioms to the new ontology

		OWLOntologyManager manager = initOntology.getManager();

		Enumeration<String> names;
		names = tableAxioms.keys();
		while (names.hasMoreElements()) {
			String key = names.nextElement();

			Set<OWLAxiom> axioms = tableAxioms.get(key);
			manager.addAxioms(ontologyNew, axioms);

		}

		manager.saveOntology(ontologyNew);
		return pathOntology + filenameOntology + ".owl";

	}
//-------------------------------------------- fuzzy data types ----------------------------------------------------
	
	public static void getFuzzyDataTypes(Hashtable<String, ArrayList<TrapezoidalFuzzyNumber>> tableFuzzyDT, Hashtable<String, Double[]> k1k2Values,int i) {
		// Stores each datatype defined in the static ontology whose single annotation mentions
		// #fuzzyLabel as a trapezoid tagged with expert i, plus its {K1, K2} range. Shoulders take
		// their missing points from the range: a left shoulder a=20 b=30 with range [0, 100]
		// becomes (0, 0, 20, 30), and a right shoulder a=70 b=80 becomes (70, 80, 100, 100). A
		// triangle (1, 3, 5) repeats b as (1, 3, 3, 5).
		for (OWLAxiom ax : ontology.getAxioms(AxiomType.DATATYPE_DEFINITION)) {
			// A definition's signature can also hold the datatype it restricts; getAnnotationAx
			// returns null for any datatype without exactly one annotation, so such datatypes are
			// skipped.
			for (OWLDatatype dt : ax.getDatatypesInSignature()) {
				OWLAnnotationAssertionAxiom labelAxiom = getAnnotationAx(ontology, dt);
				if ((labelAxiom != null) && (labelAxiom.toString().contains("#fuzzyLabel"))) {
				// Values trapezoidal fuzzy
				TrapezoidalFuzzyNumber objTrapValues= new TrapezoidalFuzzyNumber();				
				// Stays {null, null} unless a range is read, and is added to the table either way.
				Double[] vector = new Double[2];
				Double[] vectorTrapezoidalValues = new Double[4];
				// put in the data structures
				System.out.println(dt.getIRI().getFragment());	
				Object parsed = Parser.getDatatype(labelAxiom.getValue().toString());
					if ((parsed != null) && (parsed instanceof TriangularFunction)) {
						TriangularFunction triangular = (TriangularFunction) parsed;
						vectorTrapezoidalValues[0] = triangular.getA();
						vectorTrapezoidalValues[1] = triangular.getB();
						vectorTrapezoidalValues[2] = triangular.getB();
						vectorTrapezoidalValues[3] = triangular.getC();
						objTrapValues.setTrapezoidalValues(vectorTrapezoidalValues);
						objTrapValues.setIdExpert(i);
						System.out.println(" q1=" + triangular.getA() + " q2=" + triangular.getB() + " q3="
								+ triangular.getB() + " q4=" + triangular.getC());						
						//k1 and k2 values
						if (getRangesK1K2(dt)) {
							vector[0] = K1;
							vector[1] = K2;
						}
						
						
					} else if ((parsed != null) && (parsed instanceof LeftShoulderFunction)) {
						LeftShoulderFunction leftShoulder = (LeftShoulderFunction) parsed;			
						// The shoulder points need K1 and K2, so the range is read first; without
						// a range, no points are set on objTrapValues.
						if (getRangesK1K2(dt)) {
							vector[0] = K1;
							vector[1] = K2;
							vectorTrapezoidalValues[0] = K1;
							vectorTrapezoidalValues[1] = K1;
							vectorTrapezoidalValues[2] = leftShoulder.getA();
							vectorTrapezoidalValues[3] = leftShoulder.getB();
							objTrapValues.setTrapezoidalValues(vectorTrapezoidalValues);
							objTrapValues.setIdExpert(i);									
						}
						System.out.println( "q1=" + K1 + " q2=" + K1  + "q3=" + leftShoulder.getA() + " q4=" + leftShoulder.getB());
						
						
						
					} else if ((parsed != null) && (parsed instanceof RightShoulderFunction)) {
						RightShoulderFunction rightShoulder = (RightShoulderFunction) parsed;
						if (getRangesK1K2(dt)) {
							vector[0] = K1;
							vector[1] = K2;
							vectorTrapezoidalValues[0] = rightShoulder.getA();
							vectorTrapezoidalValues[1] = rightShoulder.getB();
							vectorTrapezoidalValues[2] = K2;
							vectorTrapezoidalValues[3] = K2;
							objTrapValues.setTrapezoidalValues(vectorTrapezoidalValues);
							objTrapValues.setIdExpert(i);																
						}						
						System.out.println("q1=" + rightShoulder.getA() + " q2=" + rightShoulder.getB() + " q3=" + K2 + " q4=" + K2);					
					} else if ((parsed != null) && (parsed instanceof TrapezoidalFunction)) {
						TrapezoidalFunction trapezoidal = (TrapezoidalFunction) parsed;
						// Extraer los valores de la clase Trapezoidal.						
						vectorTrapezoidalValues[0] = trapezoidal.getA();
						vectorTrapezoidalValues[1] = trapezoidal.getB();
						vectorTrapezoidalValues[2] = trapezoidal.getC();
						vectorTrapezoidalValues[3] = trapezoidal.getD();
						objTrapValues.setTrapezoidalValues(vectorTrapezoidalValues);
						objTrapValues.setIdExpert(i);
						System.out.println("q1=" + trapezoidal.getA() + " q2=" + trapezoidal.getB() + " q3="
								+ trapezoidal.getC() + " q4=" + trapezoidal.getD());
						if (getRangesK1K2(dt)) {
							vector[0] = K1;
							vector[1] = K2;
							
						}						
						
					}
				// add to the tables
				GeneralMethods.addToTable(tableFuzzyDT, dt.getIRI().getFragment(), objTrapValues);
				// Both tables are keyed by the IRI fragment, so the same datatype name from
				// different inputs shares one key.
				GeneralMethods.addToTable(k1k2Values,  dt.getIRI().getFragment(), vector);
				}
	 
			}
		}
		GeneralMethods.printTableTrapezoidal(tableFuzzyDT); 

	}
	
	
	/**
	 * Returns the annotation assertion only when the datatype has exactly one; with none or
	 * several it returns null, so a datatype with extra annotations is not treated as fuzzy.
	 */
	public static OWLAnnotationAssertionAxiom getAnnotationAx(OWLOntology ontology, OWLDatatype dataType) {
		Set<OWLAnnotationAssertionAxiom> annotationAxioms = ontology
				.getAnnotationAssertionAxioms(IRI.create(dataType.getIRI().toString()));

		OWLAnnotationAssertionAxiom annotationAxiom = null;
		if (annotationAxioms.size() == 1) {

			for (OWLAnnotationAssertionAxiom annAxiom : annotationAxioms) {
				annotationAxiom = annAxiom;
			}
		} else
			return annotationAxiom;

		return annotationAxiom;
	}

	/**
	 * Checks each definition of dt whose range is not a bare datatype. The result of the last one
	 * wins, and K1 and K2 hold the bounds it read.
	 */
	protected static boolean getRangesK1K2(OWLDatatype dt) {
						
		boolean flag = false;
		Set<OWLDatatypeDefinitionAxiom> datatypeDefinitions = ontology.getDatatypeDefinitions(dt);

		for (OWLDatatypeDefinitionAxiom definitionAxiom : datatypeDefinitions) {
			OWLDataRange dataRange = definitionAxiom.getDataRange();
			// Controlling that the range isn't a datatype - (range = a set of literal values)
			if (!dataRange.isDatatype()) {
				flag = getK1andK2(dataRange);
															
			}
		} 

		return flag;
	}

	protected static boolean getK1andK2(OWLDataRange range) {
		// Reset on every call, so a missing bound reads as 0.0: a range with only minInclusive 5
		// returns true with K1 = 5.0 and K2 = 0.0.
		K1 = 0.0;
		K2 = 0.0;
		DataRangeType type = range.getDataRangeType();
		// Intersection form: exactly two operands, each a restriction with one facet, e.g. [>= 0]
		// and [<= 100]; other operands add nothing.
		if (type == DataRangeType.DATA_INTERSECTION_OF) {
			correctness = 0;
			Set<OWLDataRange> operands = ((OWLDataIntersectionOf) range).getOperands();
			if (operands.size() == 2) {
				for (OWLDataRange operand : operands) {
					if (operand.getDataRangeType() == DataRangeType.DATATYPE_RESTRICTION) {
						Set<OWLFacetRestriction> facets = ((OWLDatatypeRestriction) operand).getFacetRestrictions();
						if (facets.size() != 1) {

						} else {
							OWLFacetRestriction facet = facets.iterator().next();
							min_max(facet);

						}
					}

				}
				if (correctness > 0) {
					return true;
				} else
					return false;

			}
		} else if (type == DataRangeType.DATATYPE_RESTRICTION) {
			// Single-restriction form, e.g. xsd:decimal[>= 0, <= 100]; fewer than two facets
			// reports no range.
			correctness = 0;
			Set<OWLFacetRestriction> facets = ((OWLDatatypeRestriction) range).getFacetRestrictions();
			if (facets.size() < 2) {

			} else {
				for (OWLFacetRestriction facet : facets) {
					min_max(facet);
				}

				if (correctness > 0) {
					return true;
				} else
					return false;
			}
		}

		return false;

	}

	/**
	 * Stores one bound in K1 or K2 and counts it; facets other than the four min/max kinds are
	 * ignored. minExclusive 5 gives K1 = 5.01. A non-numeric literal makes Double.parseDouble
	 * throw NumberFormatException.
	 */
	public static void min_max(OWLFacetRestriction facet) {

		String val = facet.getFacetValue().getLiteral(); // convert the literal to string(value)
		double k = Double.parseDouble(val);
		if (facet.getFacet() == OWLFacet.MIN_INCLUSIVE) {
			K1 = k;
			correctness++;
		} else if (facet.getFacet() == OWLFacet.MIN_EXCLUSIVE) {
			K1 = (k + EPSILON);
			correctness++;
		} else if (facet.getFacet() == OWLFacet.MAX_INCLUSIVE) {
			K2 = k;
			correctness++;
		} else if (facet.getFacet() == OWLFacet.MAX_EXCLUSIVE) {
			K2 = (k - EPSILON);
			correctness++;
		}

	}

	
	/**
	 * Index of the first largest count; ties keep the earlier index, and an empty or all-zero
	 * array gives 0.
	 */
	private static int getMaxAxioms(int numAxioms[]) {

		int aux = 0, pos = 0;
		for (int i = 0; i < numAxioms.length; i++)
			if (numAxioms[i] > aux) {
				aux = numAxioms[i];
				pos = i;
			}
		return pos;

	}
	public void printDir() {
		for (int i = 0; i < Directories_path.length; i++)
			System.out.println(Directories_path[i]);
	}
	
	/**
	 * Rounds half up to numeroDecimales places: round(2.34567, 3) scales to 2345.67, rounds to
	 * 2346 and gives 2.346.
	 */
	public static double round(double numero, int numeroDecimales)
	   {
	      long mult= (long)Math.pow(10, numeroDecimales);
	      return (double)Math.round(numero*mult)/mult;
	   }
	
}
