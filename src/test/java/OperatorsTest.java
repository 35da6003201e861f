import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.HeadlessException;
import java.io.File;
import java.io.FilenameFilter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.semanticweb.owlapi.model.AxiomType;
import org.semanticweb.owlapi.model.IRI;
import org.semanticweb.owlapi.model.OWLOntology;

/**
 * Each operator as Main runs it on the three experts; the ontology it writes is read back as the
 * program reads an expert's. Hot: keys 0,1,2 rank 0,1,2; Cold: 1,2,0; Warm (experts 0, 1): 1,0.
 */
public class OperatorsTest {

	static final FilenameFilter WRITTEN = (dir, name) -> name.startsWith("newOntology");
	static final Double[] USER = Experts.d(0.5, 0.3, 0.2);
	static final Double[] HOT = Experts.d(0, 120), WARM = Experts.d(0, 100);

	@BeforeEach
	void removeWrittenOntologies() {
		for (File f : new File(".").listFiles(WRITTEN))
			f.delete();
	}

	static FileManager merge(int operator, Double[] weights, TableWeights table) throws Exception {
		// the saved dialog comes after the file is written
		assertThrows(HeadlessException.class, () -> execAOperatorManager.operator(Experts.rooms(), operator, weights, table));
		File[] written = new File(".").listFiles(WRITTEN);
		assertEquals(1, written.length);
		File merged = new File("merged" + operator + ".owl");
		Files.move(written[0].toPath(), merged.toPath(), StandardCopyOption.REPLACE_EXISTING);
		FileManager back = new FileManager(new String[] { merged.getPath() });
		assertTrue(back.validateNameSpace());
		back.datatypes();
		new File(back.getNewPathOntology()).delete();
		return back;
	}

	static void expect(FileManager back, String datatype, Double[] range, double... number) {
		assertArrayEquals(Experts.d(number), back.getTableFuzzyDT().get(datatype).get(0).getTrapezoidalValues(), datatype);
		assertArrayEquals(range, back.getK1K2Values().get(datatype), datatype);
	}

	@Test
	void convexRRF() throws Exception {
		FileManager back = merge(1, USER, null);
		// [2,1,0] with [0.5,0.3,0.2]: tail 0+round(0.6)=1, then 1+round(0.5)=2, rank 0
		expect(back, "Hot", HOT, 60, 80, 120, 120);
		// weights by rank [0.3,0.2,0.5]: tail 0, then 0+round(2*0.3)=1, rank 1
		expect(back, "Cold", HOT, 0, 10, 10, 25);
		// [0.375,0.625] by rank: 0+round(0.375)=0, rank 1
		expect(back, "Warm", WARM, 20, 30, 50, 60);
		// kept as the one expert gave it
		expect(back, "Mild", HOT, 40, 50, 60, 70);
	}

	@Test
	void convexLRF() throws Exception {
		FileManager back = merge(2, USER, null);
		expect(back, "Hot", HOT, 60, 80, 120, 120);
		expect(back, "Cold", HOT, 0, 10, 10, 25);
		expect(back, "Warm", WARM, 20, 30, 50, 60);
	}

	@Test
	void lowaRRF() throws Exception {
		// x^2: [1/9,1/3,5/9], [0.25,0.75]; Hot: tail 0+round(0.375)=0, then 0+round(2/9)=0, rank 2
		FileManager back = merge(3, null, new TableWeights(3, 2, 0, 3));
		expect(back, "Hot", HOT, 55, 75, 75, 95);
		expect(back, "Cold", HOT, 0, 0, 10, 30);
		expect(back, "Warm", WARM, 20, 30, 50, 60);
	}

	@Test
	void lowaLRF() throws Exception {
		// LRF orness 0.7: [0.98,0.42,0.3]/1.7 gives rank 0, [0.7,0.3] gives 0+round(0.7)=1, rank 0
		FileManager back = merge(4, null, new TableWeights(3, 0.7, 1));
		expect(back, "Hot", HOT, 60, 80, 120, 120);
		expect(back, "Warm", WARM, 30, 45, 45, 60);
	}

	@Test
	void wmean() throws Exception {
		FileManager back = merge(5, USER, null);
		// 0.5*[60,80,100,100] + 0.3*[50,70,100,100] + 0.2*[55,75,75,95]
		expect(back, "Hot", HOT, 56, 76, 95, 99);
		// 0.625*[20,30,50,60] + 0.375*[30,45,45,60]
		expect(back, "Warm", WARM, 23.75, 35.625, 48.125, 60);
	}

	@Test
	void fowa() throws Exception {
		FileManager back = merge(6, null, new TableWeights(3, 2, 0, 3));
		// by rank: [60,80,100,100]/9 + [50,70,100,100]/3 + 5*[55,75,75,95]/9
		expect(back, "Hot", HOT, 53.889, 73.889, 86.111, 97.222);
		// 0.25*[30,45,45,60] + 0.75*[20,30,50,60]
		expect(back, "Warm", WARM, 22.5, 33.75, 48.75, 60);
	}

	@Test
	void copiesTheLogicalAxiomsOfTheLargestOntology() throws Exception {
		OWLOntology merged = initOntology.LoadOntology(merge(5, USER, null).Directories_path[0]);
		// only the second expert has it
		assertTrue(merged.getAxioms(AxiomType.SUBCLASS_OF).toString().contains("#Office"));
	}

	@Test
	void labelsTheMergedDatatypesInTheOntologysNamespace() throws Exception {
		OWLOntology merged = initOntology.LoadOntology(merge(5, USER, null).Directories_path[0]);
		assertTrue(merged.containsAnnotationPropertyInSignature(IRI.create("http://example.org/rooms#fuzzyLabel")));
	}

	@Test
	void writesNothingForDifferentOrUnreadableOntologies() {
		String[][] lists = { { Experts.rooms()[0], Experts.path("/hotel.owl") }, { Experts.rooms()[0], "missing.owl" },
				{ "missing.owl", Experts.rooms()[0] } };
		// a file that can't be loaded is no ontology of the same IRI, wherever it stands
		for (String[] files : lists)
			assertThrows(HeadlessException.class, () -> execAOperatorManager.operator(files, 5, USER, null));
		assertEquals(0, new File(".").listFiles(WRITTEN).length);
	}
}
