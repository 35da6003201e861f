/*
 * Loads OWL ontologies from files with the OWL API and keeps the last loaded or created ontology,
 * plus the manager and data factory, in static fields for other code. It also writes the current
 * ontology to disk in Manchester syntax. createOntology makes an empty ontology with the given IRI
 * and saves it at once through saveOntology, which writes whatever the static ontology field
 * holds. sameNameSpace loads each path in turn and records its axiom count, so afterwards the
 * static fields hold the last ontology loaded.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.coode.owlapi.manchesterowlsyntax.ManchesterOWLSyntaxOntologyFormat;
import org.semanticweb.owlapi.apibinding.OWLManager;
import org.semanticweb.owlapi.model.IRI;
import org.semanticweb.owlapi.model.OWLDataFactory;
import org.semanticweb.owlapi.model.OWLOntology;
import org.semanticweb.owlapi.model.OWLOntologyManager;
import org.semanticweb.owlapi.model.OWLOntologyStorageException;

public class initOntology {

	/**
	 * Set only by LoadOntology; until its first call the getters return null.
	 */
	static OWLOntologyManager manager;
	/**
	 * Shared state: LoadOntology, createOntology and sameNameSpace overwrite it, and saveOntology
	 * reads it.
	 */
	static OWLOntology ontology;
	static OWLDataFactory factory;

	/**
	 * On failure the exception is printed and null is returned. The static manager and factory are
	 * replaced on every call.
	 */
	public static OWLOntology LoadOntology(String pathFile)  {

		try {
			System.out.println(pathFile);
			manager=OWLManager.createOWLOntologyManager();
			factory = manager.getOWLDataFactory();

			File file = new File(pathFile);
			ontology = manager.loadOntologyFromOntologyDocument(file);

		} catch (Exception e) {
			System.err.println("Exception: " + e);
			// A failed load also clears the shared field, so saveOntology cannot then write an
			// earlier ontology.
			ontology=null;
		}
		return ontology;
	}

	public static OWLOntologyManager getManager(){

		return manager;
	}

	public static OWLDataFactory getOWLDataFactory(){

		return factory;	
	}

	public static void createOntology(String fileName, String Path, IRI iri){

		// This local manager shadows the static field, so the static manager and factory keep
		// their previous values.
		OWLOntologyManager manager=OWLManager.createOWLOntologyManager();
		try {

			ontology= manager.createOntology(iri);

			saveOntology(fileName, Path);

		} catch (Exception e) {
			// Creation or save failures are only printed; the caller gets no signal.
			System.err.println("Exception: " + e);
		}

	}

	public static void saveOntology(String name, String save_path) throws OWLOntologyStorageException{
		OWLOntologyManager manager=OWLManager.createOWLOntologyManager();

		// The path is plain concatenation, so save_path needs a trailing separator: "out/" and
		// "onto" give "out/onto.owl", but "out" gives "outonto.owl".
		try (OutputStream os = new FileOutputStream(new File(save_path+name+".owl"))) {
			manager.saveOntology(ontology, new ManchesterOWLSyntaxOntologyFormat(), os);
			System.out.println("The file have been saved:"+save_path+name+".owl");
		} 
		catch (FileNotFoundException e) {
			System.err.println("Exception value: " + e); 
		}
		catch (IOException e) {

			System.err.println("Exception value: " + e); 
		}

	}
	/**
	 * Returns true only if every ontology loads and its IRI equals the first one's; an empty array
	 * also returns true. numAxioms must be at least as long as Directories_path.
	 */
	public static boolean sameNameSpace(String[] Directories_path, int[] numAxioms){

		int n=0;
		IRI auxIri=null;

		for(int i=0;i<Directories_path.length;i++){

			ontology=LoadOntology(Directories_path[i]);
			if(ontology==null)
				return false;
			IRI iri=ontology.getOntologyID().getOntologyIRI();
			System.out.println(iri.toString()+" "+ontology.getAxiomCount());
			// numAxioms[i] lines up with Directories_path[i].
			numAxioms[i]=ontology.getAxiomCount();

			// n is 0 only before the first ontology; its IRI becomes the reference and counts as
			// the first match.
			if(n==0){

				auxIri=iri;
				n=1;
			}else{

				// A differing IRI leaves n unchanged without stopping the loop, so later files
				// still load and record counts. IRIs A, A, B give n=2, not 3.
				if(auxIri.equals(iri)){
					n++;
				}
			}

		}

		if(n==Directories_path.length){
			return true;
		}else{
			return false;
		}

	}
}
