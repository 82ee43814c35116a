/*
 * Unit tests for the JsonHelper static API. They feed literal JSON or XML strings in and assert on
 * the returned text, or on captured standard output and written files. Where key order may differ,
 * JSON results are compared by content through assertJson. Tests whose expected exception is
 * JSONException only pass if every assertion before the throwing call holds and that last call
 * then throws.
 */
package com.welrelin.jsonhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.w3c.dom.Node;

public class JsonHelperTest {

	/**
	 * Parses both sides and compares them with similar, so key order is ignored. The actual text
	 * is shown as the failure message.
	 */
	private static void assertJson(String expected, String actual) {
		assertTrue(actual, new JSONObject(expected).similar(new JSONObject(actual)));
	}

	/**
	 * Redirects System.out into a UTF-8 buffer only while run executes, then returns what was
	 * printed.
	 */
	private static String captureOut(Runnable run) {
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Autoflush is on, so everything printed is in buf before it is read.
		System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
		try {
			run.run();
		} finally {
			// Restoring in finally keeps later tests printing to the real stream even if run
			// throws.
			System.setOut(old);
		}
		return buf.toString(StandardCharsets.UTF_8);
	}

	@Test
	public void getParamReadsByXPathAndFallsBackToEmpty() {
		assertEquals("5", JsonHelper.getParam("{\"a\":{\"b\":5}}", "a/b"));
		assertEquals("", JsonHelper.getParam("{bad", "a"));
		assertEquals("", JsonHelper.getParam("{\"a\":null}", "a"));
		assertEquals("", JsonHelper.getParam("{\"a\":1}", "a[[["));
	}

	@Test
	public void isExistTellsPresentFromNullMissingAndBad() {
		assertTrue(JsonHelper.isExist("{\"a\":\"\"}", "a"));
		assertFalse(JsonHelper.isExist("{\"a\":null}", "a"));
		assertFalse(JsonHelper.isExist("{bad", "a"));
		assertFalse(JsonHelper.isExist("{\"a\":1}", "a[[["));
	}

	@Test(expected = JSONException.class)
	public void getParamFromArrayTruncatesRowAndThrowsOutOfRange() {
		String arr = "[{\"p\":\"v0\"},{\"p\":\"v1\"}]";
		// Row 1.9 is truncated to index 1, so this reads "v1". Index 2 on this two-element array
		// is out of range, and the next call must throw.
		assertEquals("v1", JsonHelper.getParam(arr, "p", 1.9));
		JsonHelper.getParam(arr, "p", 2d);
	}

	@Test
	public void getJSONObjectFromArrayGivesElementText() {
		assertEquals("x", JsonHelper.getJSONObjectFromArray("[\"x\",{\"a\":1}]", 0d));
		assertJson("{\"a\":1}", JsonHelper.getJSONObjectFromArray("[\"x\",{\"a\":1}]", 1d));
	}

	@Test(expected = JSONException.class)
	public void getArrayLengthCountsAndRejectsNonArray() {
		// The count covers every element whatever its type, so a number plus an object gives 2. An
		// object root must then throw.
		assertEquals(2, JsonHelper.getArrayLength("[1,{}]").intValue());
		JsonHelper.getArrayLength("{}");
	}

	@Test
	public void addParamAtPathAddsToFoundObjectOrReturnsInput() {
		assertJson("{\"a\":{\"b\":1,\"c\":\"v\"}}",
				JsonHelper.addParamAtPath("{\"a\":{\"b\":1}}", "a", "c", "v"));
		String json = "{\"a\":{\"b\":1}}";
		// Here "a/b" resolves to the number 1, not an object, so the very same input instance
		// comes back. A null value does the same.
		assertSame(json, JsonHelper.addParamAtPath(json, "a/b", "c", "v"));
		assertSame(json, JsonHelper.addParamAtPath(json, "a", "c", null));
	}

	@Test
	public void addParamStringOverwrites() {
		assertJson("{\"a\":\"y\"}", JsonHelper.addParam("{\"a\":\"x\"}", "a", "y"));
	}

	@Test
	public void addParamNumberKeepsValue() {
		// This is an exact string comparison, so any change in the written digits fails, not just
		// a change in value.
		assertEquals("{\"id\":578837783}",
				JsonHelper.addParam("{}", "id", (Number) Long.valueOf(578837783L)));
		assertEquals("{\"id\":16777217}",
				JsonHelper.addParam("{}", "id", (Number) Integer.valueOf(16777217)));
	}

	@Test
	public void addDoubleKeepsValueAndNullRemoves() {
		// Although the method is addIntParam, the fraction 2.7 must survive.
		assertJson("{\"a\":2.7}", JsonHelper.addIntParam("{}", "a", 2.7));
		assertJson("{}", JsonHelper.addParam("{\"a\":1}", "a", (Double) null));
	}

	@Test
	public void addBooleanStoresAndNullRemoves() {
		assertJson("{\"a\":true}", JsonHelper.addBooleanParam("{}", "a", true));
		assertJson("{}", JsonHelper.addParam("{\"a\":1}", "a", (Boolean) null));
	}

	@Test
	public void addParamNodeCopiesChildrenText() throws Exception {
		Node node = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream("<r><a>1</a><b><c>x</c><d>y</d></b></r>"
						.getBytes(StandardCharsets.UTF_8)))
				.getDocumentElement();
		// Element b has no text of its own. Its value "xy" is the joined text of its children c
		// and d, while the existing key z is kept.
		assertJson("{\"z\":0,\"a\":\"1\",\"b\":\"xy\"}", JsonHelper.addParam("{\"z\":0}", node));
	}

	@Test
	public void delParamRemovesTopLevelAndNestedProperty() {
		assertJson("{\"b\":2}", JsonHelper.delParam("{\"a\":1,\"b\":2}", "a"));
		// The dotted path "b.c" removes only c inside b and leaves sibling d.
		assertJson("{\"a\":1,\"b\":{\"d\":3}}",
				JsonHelper.delParam("{\"a\":1,\"b\":{\"c\":2,\"d\":3}}", "b.c"));
	}

	@Test
	public void toSimpleXMLHasNoRoot() {
		assertEquals("<a>1</a>", JsonHelper.toSimpleXML("{\"a\":1}"));
	}

	@Test
	public void toXMLWritesTypedEscapedElements() {
		String xml = JsonHelper.toXML("{\"a\":1,\"b\":\"x\\\"y\",\"c\":true}");
		assertTrue(xml, xml.startsWith("<jsonRoot>") && xml.endsWith("</jsonRoot>"));
		assertTrue(xml, xml.contains("<element name=\"a\" value=\"1\" type=\"number\"/>"));
		// The embedded quote must come out as &quot; inside the attribute.
		assertTrue(xml, xml.contains("<element name=\"b\" value=\"x&quot;y\" type=\"string\"/>"));
		assertTrue(xml, xml.contains("<element name=\"c\" value=\"true\" type=\"boolean\"/>"));
	}

	@Test
	public void xmlToJsonConvertsOrGivesEmpty() {
		assertJson("{\"a\":1}", JsonHelper.xmlToJson("<a>1</a>"));
		// An unclosed tag yields the empty string, not an exception.
		assertEquals("", JsonHelper.xmlToJson("<a>"));
	}

	@Test
	public void xmlToJsonWithoutRootTakesNamedRoot() {
		assertJson("{\"a\":1}", JsonHelper.xmlToJsonWithoutRoot("<r><a>1</a></r>", "r"));
		// When the named root does not match the document root, the result is empty.
		assertEquals("", JsonHelper.xmlToJsonWithoutRoot("<r><a>1</a></r>", "q"));
	}

	@Test
	public void xmlToJsonWithoutRootStripsDeclarationAndRoot() {
		assertJson("{\"id\":7,\"name\":\"x\"}", JsonHelper.xmlToJsonWithoutRoot(
				"<?xml version=\"1.0\"?><root><id>7</id><name>x</name></root>"));
		assertEquals("", JsonHelper.xmlToJsonWithoutRoot(null));
	}

	@Test
	public void itanToJsonStoresSubIdAsText() {
		String json = JsonHelper.itanToJson("<itan><params><param name=\"TypeID\" value=\"SPDDN\"/>"
				+ "<param name=\"SubId\" value=\"70000000005\"/></params></itan>");
		Object subId = new JSONObject(json).getJSONObject("itan").getJSONObject("params")
				.getJSONArray("param").getJSONObject(1).get("value");
		// Comparing with a String checks that the digits stay text and are not turned into a
		// number.
		assertEquals("70000000005", subId);
	}

	@Test
	public void testFileWritesLinesThatReadTrue() throws Exception {
		// The input and result files both live in this directory, because testFile is given
		// "C:/in.txt" and the result is read from the same directory.
		File dir = new File("C:");
		dir.mkdirs();
		File in = new File(dir, "in.txt");
		Files.write(in.toPath(), Arrays.asList("{\"ok\":true}", "{\"ok\":false}", "",
				"{\"x\":null}", "bad", "{\"ok\":\"true\"}"));
		String out = captureOut(() -> JsonHelper.testFile("C:/in.txt", "ok"));
		List<String> result = Files.readAllLines(new File(dir, "notifXpathResult.txt").toPath());
		// Of the six input lines, only the two whose ok reads as true are copied: boolean true and
		// the string "true". False, missing, empty and unparsable lines are left out.
		assertEquals(Arrays.asList("{\"ok\":true}", "{\"ok\":\"true\"}"), result);
		assertTrue(out, out.contains("total=6\nsuccess=3\n"));
		assertTrue(out, out.contains("exception=1\nempty=1"));
	}

	@Test
	public void mainPrintsSamplesEndingWithFirstPos() {
		String out = captureOut(() -> JsonHelper.main(new String[0]));
		assertTrue(out, out.contains("medalliaWebAPI = val1\n"));
		assertTrue(out, out.contains("ItanJson translate = 100500\n"));
		assertTrue(out, out.endsWith("39.192633 51.654825\n"));
	}
}
