/*
 * Converts between JSON text, XML text and Java maps, and reads or edits single values inside JSON
 * through JXPath expressions. Reads all follow one route: the text is parsed into a JSONObject,
 * turned into a map by Utils.jsonToMap, wrapped in a JXPathContext and queried. Failures on that
 * route become an empty string or false. Edits either put a value straight into a parsed
 * JSONObject and serialize it again, or change the map form in place and rebuild the JSON from
 * that map. The XML methods wrap org.json's XML class and report failures by logging and returning
 * an empty string. Every method is static and the only shared state is the logger, so calls can
 * come in any order.
 */
package com.welrelin.jsonhelper;

import com.welrelin.jsonhelper.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.jxpath.JXPathContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Static helpers that take JSON or XML as text and return new text or a single value. Nothing is
 * cached between calls, so each call parses its input again.
 */
public class JsonHelper {

	/**
	 * Shared logger named after this class. The reflection and file handlers below look up a
	 * logger by the same name, and Logger.getLogger returns this same instance for it.
	 */
	public static final Logger logger = Logger
			.getLogger(JsonHelper.class.getName());

	/**
	 * Evaluates an XPath expression against a JSON object and returns the result as text. The
	 * expression may select a node or compute a value; for example, the translate call in main
	 * turns "-100500" into "100500". A null result, unparsable JSON, a top-level array or any
	 * failure in the lookup all give "", so a caller cannot tell a missing value from an empty
	 * one.
	 */
	public static String getParam(String json, String path) {
		// Starts empty so that every route which skips the assignment below returns "".
		String result = "";
		try {

			// Throws JSONException unless the text is a JSON object. A top-level array such as
			// [1,2] stops here and the method returns "".
			JSONObject object = new JSONObject(json);

			// JXPath walks this map form rather than the JSONObject itself, so the path steps are
			// the object's keys.
			Map<String, Object> map = Utils.jsonToMap(object);

			// A fresh context is made on every call, so no lookup affects another.
			JXPathContext ctx = JXPathContext.newContext(map);

			// When the expression selects several nodes, getValue gives the value of the first
			// one.
			Object resultObj = ctx.getValue(path);

			if (resultObj != null) {
				// Strings come back as their text and numbers as their digits. For a nested value
				// the text is whatever that value's own toString yields, which need not be JSON.
				result = resultObj.toString();
			}

		} catch (Exception ex) {
			
			
		} finally {
			// Returning from finally ends the method with result even when the try threw. Both the
			// empty catch above and any Error raised in the try are dropped.
			return result;
		}
	}

	/**
	 * Reports whether the path resolves to a non-null value. Whether getValue throws or returns
	 * null for a missing path, the outcome is false, because a null makes the toString call throw
	 * NullPointerException. Unparsable JSON also gives false. A value that exists but is an empty
	 * string still gives true.
	 */
	public static Boolean isExist(String json, String path) {

		try {

			JSONObject object = new JSONObject(json);

			Map<String, Object> map = Utils.jsonToMap(object);

			JXPathContext ctx = JXPathContext.newContext(map);

			// The toString call is there only to turn a null result into an exception; its text is
			// discarded.
			ctx.getValue(path).toString();

		} catch (Exception ex) {

			// Every exception counts as not found, including the NullPointerException from a null
			// result.
			return false;

		}

		return true;

	}

	/**
	 * Picks one element of a JSON array by index and runs getParam on that element's text. The
	 * Double index is truncated by intValue, so 1.9 selects element 1. An index outside the array
	 * makes JSONArray.get throw JSONException here, and it is not caught, unlike failures inside
	 * getParam, which become "". An element that is not an object, such as the string "abc", has
	 * the text abc, which getParam cannot parse, so the result is "".
	 */
	public static String getParam(String jsonArray, String path, Double row) {

		// Parse errors in the array text propagate to the caller.
		JSONArray arr = new JSONArray(jsonArray);

		// For an object element, toString gives its JSON text, which getParam then parses a second
		// time.
		return getParam(arr.get(row.intValue()).toString(), path);
	}

	/**
	 * Returns the text of one array element. Objects and arrays come back as JSON text, strings
	 * without quotes and numbers as digits. The index is truncated as in getParam, and an index
	 * out of range throws JSONException.
	 */
	public static String getJSONObjectFromArray(String jsonArray, Double row) {

		JSONArray arr = new JSONArray(jsonArray);

		return arr.get(row.intValue()).toString();
	}

	/**
	 * Adds paramName with a string value to the object that path selects, and returns the whole
	 * JSON rebuilt from the map. A null value or an empty name returns json unchanged without
	 * parsing it. Any failure inside the try is logged or dropped, and json is then also returned
	 * unchanged.
	 */
	public static String addParamAtPath(String json, String path,
			String paramName, String paramValue) throws JSONException {
		// The default result is the input exactly as given, returned on every route where the edit
		// does not finish.
		String result = json;

		// paramName is dereferenced by isEmpty, so it has to be non-null; only paramValue is
		// checked for null.
		if (paramValue != null && !paramName.isEmpty()) {

			try {

				// Parsing happens inside the try, so malformed json is logged and returned
				// unchanged rather than thrown.
				JSONObject object = new JSONObject(json);

				Map<String, Object> map = Utils.jsonToMap(object);

				// The context wraps map itself. An object found at path can therefore be edited,
				// and the change appears when map is serialized at the end, provided that object
				// is held inside map.
				JXPathContext context = JXPathContext.newContext(map);

				// The path has to select a JSON object. If it selects a string, number or list,
				// the cast throws ClassCastException, which the first catch logs. A path that
				// matches nothing gives either an exception or null, and a null makes the put
				// below throw NullPointerException. In every one of these cases json is returned
				// unchanged.
				@SuppressWarnings("unchecked")
				Map<String, Object> newParamRoot = (Map<String, Object>) context
						.getValue(path);

				// Any existing key of that name is overwritten. The value is stored as a string,
				// so digits written here come out quoted in the JSON.
				newParamRoot.put(paramName, paramValue.toString());

				// Serializes the whole map, not just the edited sub-object, so the caller gets the
				// full document back.
				result = new JSONObject(map).toString();

			} catch (Exception ex) {
				// Logs at SEVERE with the name, value, path, the whole input JSON and the message,
				// then falls through to return the unchanged json.
				logger.severe(String
						.format("Can not add new parameter %s with value = %s at path %s; Origin json = %s; Exception message = %s",
								paramName, paramValue, path, json,
								ex.getMessage()));
			} catch (Throwable ex) {
				// any other failure leaves the original json unchanged
			}
		}

		// Either the rebuilt document or the original input.
		return result;
	}

	/**
	 * Returns the element count of a top-level JSON array as an Integer; text that is not an array
	 * throws JSONException. For the two-object testStr in main the result is 2.
	 */
	public static Number getArrayLength(String jsonArray) {
		JSONArray arr = new JSONArray(jsonArray);

		return arr.length();
	}

	/**
	 * Sets paramName to a string value on the top-level object and returns the new text, replacing
	 * any existing key of that name. A null paramValue throws NullPointerException from toString
	 * before put is reached.
	 */
	public static String addParam(String json, String paramName,
			String paramValue) throws JSONException {
		// Parse errors in json propagate as JSONException, because none of the addParam overloads
		// has a catch.
		JSONObject object = new JSONObject(json);

		// put returns the same JSONObject, so this chain serializes the edited object.
		return object.put(paramName, paramValue.toString()).toString();
	}

	/**
	 * Writes the number unquoted into the top-level object. None of the addParam overloads takes a
	 * path; they all edit the top level only.
	 */
	public static String addParam(String json, String paramName,
			Number paramValue) throws JSONException {
		JSONObject object = new JSONObject(json);

		// The number is stored as given. Double arguments reach the Double overload instead, so
		// only other Number types such as Integer and Long come through here.
		return object.put(paramName, paramValue).toString();
	}

	/**
	 * Hands the Double unchanged to the Double overload of addParam. Nothing here rounds the value
	 * or converts it to an integer type.
	 */
	public static String addIntParam(String json, String paramName,
			Double paramValue) throws JSONException {

		return addParam(json, paramName, paramValue);

	}

	/**
	 * Puts the Double unquoted into the top-level object. Any Double argument lands in this
	 * overload, because it matches more closely than the Number one.
	 */
	public static String addParam(String json, String paramName,
			Double paramValue) throws JSONException {
		JSONObject object = new JSONObject(json);

		return object.put(paramName, paramValue).toString();
	}

	/**
	 * Puts true or false unquoted into the top-level object, replacing any existing key of that
	 * name.
	 */
	public static String addParam(String json, String paramName,
			Boolean paramValue) throws JSONException {
		JSONObject object = new JSONObject(json);

		return object.put(paramName, paramValue).toString();
	}

	/**
	 * Gives the same result as the Boolean overload of addParam that it calls.
	 */
	public static String addBooleanParam(String json, String paramName,
			Boolean paramValue) throws JSONException {

		return addParam(json, paramName, paramValue);

	}

	/**
	 * Copies each direct child of the DOM node into the top-level object as a name mapped to its
	 * text. For <p><a>1</a><b>2</b></p> it adds "a":"1" and "b":"2". The values are always
	 * strings, because getTextContent returns the joined text of the child's whole subtree.
	 * Children that share a name overwrite each other, so the last one wins, and text children
	 * such as whitespace between tags appear under the DOM node name #text.
	 */
	public static String addParam(String json, Node node) throws JSONException {
		JSONObject object = new JSONObject(json);

		// Only direct children are visited; deeper elements reach the result only through their
		// parent's text content.
		NodeList list = node.getChildNodes();

		for (int i = 0; i < list.getLength(); i++) {
			Node element = list.item(i);
			String paramName = element.getNodeName();
			String paramValue = element.getTextContent();
			// put also replaces a key of the same name that was already in the parsed json.
			object.put(paramName, paramValue);
		}

		// Serializes the whole object, including keys from the original json that the node did not
		// touch.
		return object.toString();
	}

	/**
	 * paramPath is a property path in PropertyUtils' dotted form, such as "b.c". The property is
	 * set to null in the map form of the JSON, and rebuilding the text leaves null values out.
	 * Only the three reflection exceptions are caught. Each is logged at SEVERE and the object is
	 * still serialized and returned, while any other exception propagates to the caller.
	 */
	public static String delParam(String json, String paramPath)
			throws JSONException {
		// Works on the map form because PropertyUtils treats a Map's keys as its properties; the
		// parsed JSONObject is not used again.
		Map<String, Object> object = Utils.jsonToMap(new JSONObject(json));

		try {
			// Each dotted step before the last has to lead to a map or bean. For
			// {"a":1,"b":{"c":2}} and "b.c", key c inside b is set to null, provided that b is
			// itself a map in the map form, and the rebuilt text then keeps b as an empty object.
			PropertyUtils.setProperty(object, paramPath, null);
		} catch (IllegalAccessException ex) {
			// Each of the three handlers logs the stack trace at SEVERE with no message. The
			// method then goes on to serialize the map, which is unchanged.
			Logger.getLogger(JsonHelper.class.getName()).log(Level.SEVERE, null,
					ex);
		} catch (InvocationTargetException ex) {
			Logger.getLogger(JsonHelper.class.getName()).log(Level.SEVERE, null,
					ex);
		} catch (NoSuchMethodException ex) {
			Logger.getLogger(JsonHelper.class.getName()).log(Level.SEVERE, null,
					ex);
		}

		return new JSONObject(object).toString();
	}

	/**
	 * Converts the object with org.json's XML writer and no enclosing tag name. Each top-level key
	 * therefore becomes its own element, so the result can have several roots, and an array value
	 * becomes one element per item under the key's name.
	 */
	public static String toSimpleXML(String json) throws JSONException {
		JSONObject object = new JSONObject(json);

		return XML.toString(object);
	}

	/**
	 * This produces one flat <element name=".." value=".." type=".."/> per top-level key inside
	 * <jsonRoot>. Nested objects and arrays are not expanded but written as their JSON text. For
	 * example, {"a":1,"b":"x\"y"} gives <jsonRoot><element name="a" value="1"
	 * type="number"/><element name="b" value="x&quot;y" type="string"/></jsonRoot>.
	 */
	public static String toXML(String json) throws JSONException {
		JSONObject object = new JSONObject(json);
		StringBuilder sb = new StringBuilder();

		// Declared outside the loop and refilled for each key; only getType uses it.
		Object value;

		sb.append("<jsonRoot>");

		// Visits each top-level key once. A nested object adds one element for its key, with the
		// object's JSON text as the value.
		for (Iterator<String> keys = object.keys(); keys.hasNext();) {
			String key = keys.next();
			// get never yields Java null here. A JSON null arrives as JSONObject.NULL, whose text
			// is null and whose type below is string.
			value = object.get(key);

			// Both the name and the value are escaped, so quotes, ampersands and angle brackets in
			// keys or values cannot break the attribute. The value is read a second time with get
			// to produce its text.
			sb.append("<element ").append("name=\"").append(XML.escape(key))
					.append("\" value=\"")
					.append(XML.escape(object.get(key).toString()))
					.append("\"").append(" type=\"").append(getType(value))
					.append("\"").append("/>");
		}

		// The wrapper is always written, so {} gives <jsonRoot></jsonRoot>.
		sb.append("</jsonRoot>");

		return sb.toString();
	}

	/**
	 * Maps a parsed value to the type attribute that toXML writes. Number covers integers and
	 * decimals alike, Boolean covers true and false, and everything else, including nested
	 * objects, arrays and JSONObject.NULL, is reported as string. The empty result for Java null
	 * is not reached from toXML, because get never returns null.
	 */
	private static String getType(Object object) {
		if (object == null) {
			return "";
		}

		if (object instanceof Number) {
			return "number";
		}

		if (object instanceof Boolean) {
			return "boolean";
		}

		return "string";
	}

	/**
	 * Parses XML text with org.json and returns the JSON text of the result, with the root element
	 * as the single top-level key. Malformed XML is logged at WARNING together with the full input
	 * and gives "". Because the return sits in finally, the method also ends normally when an
	 * Error is thrown inside the try.
	 */
	public static String xmlToJson(String xmlString) {
		String result = "";
		try {
			// Parse failures from org.json are what the catch below handles.
			result = XML.toJSONObject(xmlString).toString();
		} catch (Exception ex) {
			logger.log(Level.WARNING, "Catch::JsonHelper.xmlToJson::xml="
					+ xmlString + "::exception=" + ex.getMessage());
		} finally {
			return result;
		}
	}

	/**
	 * Converts itan XML to JSON, then writes the SubId parameter's value back as a string.
	 * XML.toJSONObject can turn digit-only attribute text into a number. getParam returns that
	 * number as digits, and addParamAtPath stores those digits as a JSON string. When a step
	 * fails, the previous result is passed on: an XML failure gives "", which the later steps
	 * cannot parse, and a missing SubId leaves the converted json as it was.
	 */
	public static String itanToJson(String xmlString) {
		String json = xmlToJson(xmlString);

		// read the SubId value and write it back at the SubId param
		String SubId = getParam(json,
				"//itan/params/param[name = 'SubId']/value");

		// The selected param object has its value key replaced by the text read above. The put
		// only happens when the path picks a JSON object.
		json = addParamAtPath(json, "//itan/params/param[name = 'SubId']",
				"value", SubId);

		return json;
	}

	/**
	 * Converts the XML and returns only the object under rootTag, dropping that outer key.
	 * Attributes of the root become keys beside its children; for example, the xmlns attribute in
	 * main's sample appears in the result. If rootTag is absent or holds a plain value rather than
	 * an object, getJSONObject throws and the result is "" after a WARNING.
	 */
	public static String xmlToJsonWithoutRoot(String xmlString, String rootTag) {
		String result = "";
		try {
			// The whole document is parsed first, so the root element is one key of this object.
			JSONObject xmlJSONObj = XML.toJSONObject(xmlString);

			result = xmlJSONObj.getJSONObject(rootTag).toString();

		} catch (Exception ex) {
			logger.log(Level.WARNING,
					"Catch::JsonHelper.xmlToJsonWithoutRoot::xml=" + xmlString
							+ "::exception=" + ex.getMessage());
		} finally {
			return result;
		}
	}

	/**
	 * Strips the XML declaration and the outer element with regular expressions and then converts
	 * what is left. The root's children become top-level keys and the root's attributes are lost.
	 * For main's sample, the remaining text starts at <id> and ends with </officeId>. The stripped
	 * text is printed to standard output on every call.
	 */
	public static String xmlToJsonWithoutRoot(String xmlString) {
		String result = "";
		try {

			// strip the xml declaration and the root tag
			xmlString = xmlString.replaceAll("<\\?.*?>", "");
			// Removes the first remaining tag, which is the root start tag with its attributes.
			// The dot does not match line breaks, so a start tag split across lines is skipped and
			// the first later tag that fits on one line is removed instead.
			xmlString = xmlString.replaceFirst("<.*?>", "");
			// Removes a tag only when it ends the text. If a newline or space follows the root end
			// tag, that tag stays, and the conversion then meets an end tag with no matching
			// start.
			xmlString = xmlString.replaceFirst("<[^>]*>$", "");
			// This print of the stripped text to standard output happens on every call, not only
			// when the conversion fails.
			System.out.println(xmlString);

			// The remaining children are parsed as sibling elements, each becoming a top-level
			// key; repeated names become an array.
			JSONObject xmlJSONObj = XML.toJSONObject(xmlString);

			result = xmlJSONObj.toString();

		} catch (Exception ex) {
			// xmlString was reassigned above, so the log shows the partly stripped text rather
			// than the caller's input.
			logger.log(Level.WARNING,
					"Catch::JsonHelper.xmlToJsonWithoutRoot::xml=" + xmlString
							+ "::exception=" + ex.getMessage());
		} finally {
			return result;
		}
	}

	/**
	 * Runs one XPath expression over a file holding one JSON object per line. Each line whose
	 * result has the exact text true is copied to a fixed output file, which replaces that file's
	 * earlier content. Per-line notes go to standard output, followed by counts of lines, values
	 * found, paths not found, exceptions and empty lines. A missing input file prints a message
	 * and returns, and I/O failures are logged at SEVERE.
	 */
	public static void testFile(String filePath, String xPath) {
		File f = new File(filePath);
		// Fixed output location. Only the file itself is created, so its parent folder has to
		// exist already.
		File fResult = new File("C:/notifXpathResult.txt");

		if (!f.exists()) {
			System.out.println("File not found");
		} else {

			try {

				// The reader is opened first. If opening the output then fails, the catch below
				// closes the reader before rethrowing, and the outer handler logs the failure.
				BufferedReader in = new BufferedReader(new FileReader(
						f.getAbsoluteFile()));
				PrintWriter out;
				try {
					if (!fResult.exists()) {
						fResult.createNewFile();
					}

					// Opening the PrintWriter truncates any earlier result, so each run starts
					// with an empty output file.
					out = new PrintWriter(fResult.getAbsoluteFile());
				} catch (IOException ex) {
					// Closing the reader here matters because the finally further down, which
					// closes both streams, is never reached when this rethrow happens.
					in.close();
					throw ex;
				}
				try {

					String json;
					// Line number used in messages, starting at 1. After the loop it is one past
					// the number of lines read.
					int stringIndex = 1;
					int empty = 0;
					int success = 0;
					int pathNotFound = 0;
					int exception = 0;

					// readLine strips the line terminator, so a blank line compares equal to "". A
					// line holding only spaces is not treated as empty; it goes to the parser,
					// fails there and is counted as an exception.
					while ((json = in.readLine()) != null) {
						if (json.equals("")) {
							System.out.println(stringIndex + ":empty string");
							empty++;
						} else {
							try {

								// Each line is parsed on its own, so one bad line only raises the
								// exception count and the loop goes on.
								JSONObject object = new JSONObject(json);

								Map<String, Object> map = Utils
										.jsonToMap(object);

								JXPathContext ctx = JXPathContext
										.newContext(map);

								Object resultObj = ctx.getValue(xPath);

								// success counts every line where the expression yields a non-null
								// value, whether that value is true, false or anything else; only
								// lines whose result text is true are written.
								if (resultObj != null) {
									success++;
									// Compares the text of the result, so both Boolean.TRUE and
									// the string "true" select the line.
									if(resultObj.toString().equals("true")){
										out.println(json);
									}									
								} else {
									// Counted when getValue returns null; a lookup that throws
									// instead is counted under exception.
									System.out.println(stringIndex + ":path not found");
									pathNotFound++;
								}

							} catch (Exception ex) {
								System.out.println(stringIndex + ":exception" + ex);
								exception++;
							}
						}
						// Bumped after every line, empty or not, so messages give the line's
						// position in the file.
						stringIndex++;
					}

					// total is stringIndex - 1 because the counter starts at 1 and rises once for
					// every line read.
					System.out.println("total=" + (stringIndex - 1));
					System.out.println("success=" + success);
					System.out.println("pathNotFound=" + pathNotFound);
					System.out.println("exception=" + exception);
					System.out.println("empty=" + empty);

				} catch (FileNotFoundException ex) {
					Logger.getLogger(JsonHelper.class.getName()).log(
							Level.SEVERE, null, ex);
				} finally {
					// Both streams are closed here once the loop ends or fails.
					in.close();
					out.close();
				}

			} catch (IOException ex) {
				Logger.getLogger(JsonHelper.class.getName()).log(Level.SEVERE,
						null, ex);
			}
		}
	}

	/**
	 * Manual demonstration that builds sample JSON and XML strings and prints the results of
	 * several helpers. It then runs testFile against a fixed input file and evaluates one path on
	 * a large nested sample.
	 */
	public static void main(String[] args) throws JSONException {

		String json = "{ \"clientId\": 1820, \"caseId\": 578837783, \"externalId\": \"b245\", \"cBan\": \"\", \"ctn\": \"ololo\", \"eventType\": \"cCreate\", \"title\": \"Title\", \"caseOwner\": \"robot\", \"createDate\": \"2014-07-16T00:00:00.000+04:00\", \"dueDate\": \"1753-01-01T00:00:00.000+04:00\", \"closeDate\": \"\", \"type0\": \"Client Case\", \"type1\": \"Заявка с сайта > < & 50\", \"type2\": \"Москва\", \"type3\": \"Моб. связь\",\"login\": \"robot\", \"BlaBla Det\": \"\", \"system\": \"WEBB2B\", \"closedComment\": \"\", \"caseDecision\": \"\", \"mnpRequest\": \"b578\", \"mnpStatement\": \"\", \"AddressToMplanet\": \"\", \"LatitudeToMplanet\": \"\", \"LongitudeToMplanet\": \"\"}";

		String jsonNew = "{ \"messageHeaderX2\": { \"notificationLevelX2\": \"Level\"," + 
				 "\"messageCreatorX2\": \"Message Creator\","+
				 "\"messageIDX2\": \"15131316545135165165\","+
				 "\"messageReasonX2\": \"Notification Reason\""+
				 "},"+
				"\"messageBodyX2\": {"+
				"\"entityInfoX2\": {"+
				"\"entityTypeX2\": null,"+
				"\"eventTypeX2\": \"eventType\","+
				"\"entityIDX2\": null,"+
				"\"entityCrmIDX2\": null"+
				"},"+
				"\"caseInfoX2\": {"+
				"\"flexibleAttributesX2\": ["+
				"{\"attrNameX1\": \"system\",\"attrValueX1\": \"MQAAABL\"},"+
				"{\"attrNameX1\": \"externalId\",\"attrValueX1\": \"b123\"},"+
				"{\"attrNameX1\": \"anotherName\",\"attrValueX1\": \"anotherValue\"}],"+
				"\"notificationInfoX2\": {"+
				"\"notificationIndicatorX2\": false,"+
				"\"notificationEmailX2\": null,"+
				"\"notificationPhoneX2\": null"+
				"},"+
				"\"reporterAccountIdentX2\": {"+
				"\"objidX2\": null,"+
				"\"organizationIdX2\": 22"+
				"},"+
				"\"reporterContactIdentX2\": {"+
				"\"objidX2\": null,"+
				"\"contactIDX2\": null"+
				"},"+
				"\"reporterFinAccountIdentX2\": {"+
				"\"objidX2\": null,"+
				"\"crmFaIDX2\": \"cban\","+
				"\"internalFaIDX2\": null,"+
				"\"externalFaIDX2\": null"+
				"},"+
				"\"reporterServiceIdentX2\": {"+
				"\"objidX2\": null,"+
				"\"serviceIDX2\": \"9000000004\","+
				"\"billingIDX2\": null"+
				"},"+
				"\"mnpInfoX2\": {"+
				"\"mnpApplicationIDX2\": \"stmnt\","+
				"\"mnpClaimIDX2\": \"b000\""+
				"},"+
				"\"creatorInfoX2\": {"+
				"\"profileX2\": null,"+
				"\"loginNameX2\": \"login\","+
				"\"firstNameX2\": null,"+
				"\"lastNameX2\": null,"+
				"\"employeeIDX2\": null"+
				"},"+
				"\"externalTTInfoX2\": {"+
				"\"replicateToExternalTTX2\": false,"+
				"\"externalTTNumberX2\": null,"+
				"\"externalTTStatusX2\": null"+
				"},"+
				"\"firstNotesX2\": {"+
				"\"ownerX1\": null,"+
				"\"channelX1\": null,"+
				"\"descriptionX1\": null,"+
				"\"creationDateX1\": null"+
				"},"+
				"\"notesLogX2\": ["+
				"{\"ownerX1\": null,\"channelX1\": null,\"descriptionX1\": null,\"creationDateX1\": null},"+
				"{\"ownerX1\": null,\"channelX1\": null,\"descriptionX1\": null,\"creationDateX1\": null},"+
				"{\"ownerX1\": null,\"channelX1\": null,\"descriptionX1\": null,\"creationDateX1\": null}"+
				"],"+
				"\"ownerInfoX2\": {"+
				"\"profileX2\": null,"+
				"\"loginNameX2\": \"caseowner\","+
				"\"firstNameX2\": null,"+
				"\"lastNameX2\": null,"+
				"\"employeeIDX2\": null"+
				"},"+
				"\"caseIdX2\": \"CaseId\","+
				"\"statusX2\": null,"+
				"\"addressX2\": null,"+
				"\"isAdminX2\": false,"+
				"\"caseTitleX2\": \"title_here\","+
				"\"caseTypeLevel1X2\": \"tp1\","+
				"\"caseTypeLevel2X2\": \"tp2\","+
				"\"caseTypeLevel3X2\": \"tp3\","+
				"\"severityX2\": null,"+
				"\"priorityX2\": null,"+
				"\"conditionX2\": null,"+
				"\"creationDateX2\": \"2014-07-16T00:00:00.000+04:00\","+
				"\"closeDateX2\": \"2014-07-18T00:00:00.000+04:00\","+
				"\"resolutionCodeX2\": \"CaseDecision\","+
				"\"parentChildX2\": null,"+
				"\"parentCaseIDX2\": null,"+
				"\"contactNameX2\": null,"+
				"\"isSubcaseX2\": false"+
				"}"+
				"}"+
				"}";

		
		String jsonItan = "{  \"itan\":{     \"id\":\"6a7ddec7-b8fb-4e29-990f-4e380b4e4759\",   \"time\":\"2014-12-18T14:07:10.80\",   \"params\":{        \"param\":[          {              \"name\":\"TypeID\",            \"value\":\"SPDDN\"         },         {           \"name\":\"SubId\",         \"value\":\"79111111111\"      },         {           \"name\":\"Balance\",         \"value\":\"-100500\"      }   ]}}}";

		String itanXml = "<itan id=\"d4c0f9e0\" time=\"2011-04-28T13:56:49.397+0400\">\n    <params>\n        <param name=\"COSNAME\" value=\"FTTBUNLIM\"></param>\n        <param name=\"TypeID\" value=\"SPDDN\"></param>\n        <param name=\"SubId\" value=\"70000000005\"></param>\n        <param name=\"Balance\" value=\"-100500\"></param>\n    </params>\n</itan>";
		String strForXMLToJson = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><jsonXml xmlns=\"urn:gf-medalia:authentication\"><id>33153865</id><surveyType>7</surveyType><channel>Call Centre</channel><ctn>+70000000001</ctn><date>2013-07-07T22:45:10+0400</date><timezone>UTC+05:00</timezone><agentId>50478D3</agentId><duration/><countMenu/><lastMenu/><office>Брянск, ул.Красноармейская, \"a\"65</office><officeId>1412</officeId></jsonXml>";

		// Two-argument form: the result keeps the root's xmlns attribute as a key beside the child
		// elements.
		System.out.println("xmlToJsonWithoutRoot = "
				+ xmlToJsonWithoutRoot(strForXMLToJson, "jsonXml"));

		// One-argument form: the root tag is stripped as text before parsing, so the xmlns
		// attribute does not appear.
		System.out.println("xmlToJsonWithoutRoot2 = "
				+ xmlToJsonWithoutRoot(strForXMLToJson));

		// The root's id and time attributes appear as keys, and params holds the param elements as
		// an array of objects with name and value keys.
		System.out.println("ItanJson = " + xmlToJsonWithoutRoot(itanXml, "itan"));

		// A relative path from the root map. The predicate selects the param whose name is
		// Balance, and that whole object's string form is printed.
		System.out.println("ItanJson getParam = "
				+ getParam(jsonItan, "itan/params/param[name=\"Balance\"]"));

		// string() first turns the selected value node into its text. translate with an empty
		// third argument then deletes every character listed in the second, so "-100500" becomes
		// "100500".
		System.out
				.println("ItanJson translate = "
						+ getParam(
								jsonItan,
								"translate(string(/itan/params/param[name=\"Balance\"]/value), '-', '')"));

		String medalliaWebAPI = "[{\"param1\":\"val1\"},{\"param1\":\"val2\"}]";

		String testStr = "[{\"e_creationdate\":\"2015-06-22T06:00:08.692Z\",\"e_invitationdate\":\"2015-01-21T21:00:00.000Z\","
				+ "\"e_responsedate\":\"2015-06-23T07:35:31.000Z\",\"e_beeline_ctn\":\"+70000000002\","
				+ "\"e_beeline_survey_programme\":\"2\",\"a_alert_type\":\"Join Dealer Poor Explanation+Low Service\","
				+ "\"q_beeline_voice_problems_encountered_type_problem_voice\":{},"
				+ "\"q_beeline_data_problems_encountered_type_problem_data\":{},"
				+ "\"q_beeline_problematic_actions_apps_problem\":{},"
				+ "\"a_alert_date_created\":\"2015-06-23T07:50:41.167Z\"},"
				+ "{\"e_beeline_agent_id\":\"142454\","
				+ "\"e_beeline_transactionid\":\"1813808344\","
				+ "\"e_creationdate\":\"2015-06-23T07:38:23.418Z\","
				+ "\"e_invitationdate\":null,"
				+ "\"e_responsedate\":\"2015-06-23T07:43:33.000Z\","
				+ "\"e_beeline_ctn\":\"+70000000003\","
				+ "\"e_beeline_survey_programme\":\"7\","
				+ "\"a_alert_type\":\"GH CC Contact me\","
				+ "\"q_beeline_agent_friendliness_satscale10\":\"10\","
				+ "\"q_beeline_ltr_lklscale10\":\"10\","
				+ "\"q_beeline_verbatim_comment\":\"Спасибо Анне, оперативно и быстро решила мою проблему.\","
				+ "\"q_beeline_ftr_yn3scale_cc\":\"1\","
				+ "\"q_beeline_voice_problems_encountered_type_problem_voice\":{},"
				+ "\"q_beeline_data_problems_encountered_type_problem_data\":{},"
				+ "\"q_beeline_problematic_actions_apps_problem\":{},"
				+ "\"a_alert_date_created\":\"2015-06-23T07:50:41.256Z\"}]";

		// Prints 2, the number of top-level objects in testStr.
		System.out.println("testStr = " + getArrayLength(testStr));

		JSONArray jsonArray = new JSONArray(medalliaWebAPI);

		// JSONArray counts from 0, so get(1) returns the second object.
		System.out.println("JSONArray = " + jsonArray.get(1).toString());

		String param = getParam(medalliaWebAPI, "/*", 0d);

		System.out.println("medalliaWebAPI = " + param);

		json = "{  \"itan\": {    \"id\": \"d4c0f9e0-5b80-4981-8f72-5ce7bf7bf004\",    \"time\": \"2011-04-28T13:56:49.397+0400\",    \"params\": {      \"param\": [        {          \"name\": \"COSNAME\",          \"value\": \"FTTBUNLIM\"        },        {          \"name\": \"State\",          \"value\": \"Active\"        },        {          \"name\": \"TypeID\",          \"value\": \"SUSPEND\"        },        {          \"name\": \"Balance\",          \"value\": \"9\"        },        { \"name\": \"LOYALT\",          \"value\": \"\"         },        {          \"name\": \"FREE_TEXT\",          \"value\": \"Vash bala#s menee $1\"        },        {          \"name\": \"SubId\",          \"value\": \"70000000006\"        }      ]    }  }}";

		// One large boolean expression over the messageBodyX2 tree. testFile writes each line for
		// which it evaluates to true.
		String testFileXPath = "((/messageBodyX2/entityInfoX2/entityTypeX2='INTRXN')"+
							 "and ((/messageBodyX2/intrxnInfoX2/reporterServiceIdentX2/serviceIDX2=/messageBodyX2/intrxnInfoX2/callPhoneNumberX2) and (/messageBodyX2/intrxnInfoX2/intrxnTypeCodeX2='1') and (/messageBodyX2/intrxnInfoX2/intrxnDirectionX2='1'))"+
							 "or "+
							 "(((/messageBodyX2/intrxnInfoX2/callPhoneNumberX2='') and (/messageBodyX2/intrxnInfoX2/intrxnTypeCodeX2='2')) or (boolean(/messageBodyX2/intrxnInfoX2/callPhoneNumberX2)=false() and (/messageBodyX2/intrxnInfoX2/intrxnTypeCodeX2='2')))"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterServiceStatusX2!='Cancelled')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='313')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='105')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='112')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='115')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='12')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='122')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='129')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='135')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='16')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='160')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='17')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='18')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='21')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='25')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='26')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='29')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='30')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='40')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='5')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='7')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='501')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='107')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='505')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='522')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='215')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='540')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='35')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='43')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='15')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='125')"+
							 "and (/messageBodyX2/intrxnInfoX2/reporterFinAccountBillingTypeX2!='131')"+
							 "and (/messageBodyX2/intrxnInfoX2/topicsX2/resultX2!='PROTSEDURY_VYPOLNENIE')"+
							 "and (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode1X2!='SORVALSYA_TISHINA') and (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode1X2!='TELEFONNOE_KHULIGANSTVO') and (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode1X2!='Консультация/ Дилер')"+
							 "and (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode1X2!='Консультация/ Сотрудник СНГ')"+
							 "and (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode1X2!='Консультация/ Сотрудник ТО')"+
							 "and (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode1X2!='Консультация/ Сотрудник офиса')"+
							 "and (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode2X2!='SORVALSYA_TISHINA') and (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode2X2!='TELEFONNOE_KHULIGANSTVO') and (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode2X2!='VOPROS_PO_SHPD') and (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode2X2!='PEREKLYUTCHENIE_V_TSPK_SNG') and (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode2X2!='PM,_SM') and (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode2X2!='KLIENT_NE_BERET_TRUBKU') and (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode2X2!='MUSORNYY_ZVONOK_KAZAN') and (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode2X2!='ДРУГИЕ СЛУЖБЫ')"+
							 "and ((/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode1X2!='OBRATNYY_ZVONOK') or (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode2X2!='VOPROS_UZHE_NE_AKTUALEN_DLYA_KLIENTA'))"+
							 " and ((/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode1X2!='OBRATNYY_ZVONOK') or (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode2X2!='SERVIS_PEREZVONIL,_NO_NE_PROIZOSHLO_SOEDINENIE_S_OPERATOROM'))"+
							 " and ((/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode1X2!='PLATEZHNAYA_KARTA') or (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode2X2!='VOPROS_OT_SOTRUDNIKA_OFISA'))"+
							 " and ((/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode1X2!='PLATEZHNAYA_KARTA') or (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode2X2!='VOPROS_PO_MOBILNOY_SVYAZI'))"+
							 "and ((count(/messageBodyX2/intrxnInfoX2/agentListX2!='1'))"+
							 " or((/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode1X2!='PEREKLYUTCHENIE_NAPRAVLENIE') or (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode2X2!='NAPRAVLENIE_V_KORPORATIVNYY_OTDEL'))"+
							 "and ((/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode1X2!='PEREKLYUTCHENIE_NAPRAVLENIE') or (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode2X2!='PEREKL_NA_STARSHEGO') or ((/messageBodyX2/intrxnInfoX2/topicsX2/resultX2!='NE_KHVATAET_POLNOMOTCHIY') and (/messageBodyX2/intrxnInfoX2/topicsX2/resultX2!='KHOTCHET_RASTORGNUT_DOGOVOR') and (/messageBodyX2/intrxnInfoX2/topicsX2/resultX2!='TREBUET_STARSHEGO_BEZ_OBYASNENIYA_PRITCHIN') and (/messageBodyX2/intrxnInfoX2/topicsX2/resultX2!='BESKONTAKTNAYA_ZAMENA_SIM') and (/messageBodyX2/intrxnInfoX2/topicsX2/resultX2!='PO_RANEE_SOZDANNOMU_KEYSU') and (/messageBodyX2/intrxnInfoX2/topicsX2/resultX2!='ZAMENA_SIM_S_KUREROM') and (/messageBodyX2/intrxnInfoX2/topicsX2/resultX2!='STORNIROVANIE_DENEG') and (/messageBodyX2/intrxnInfoX2/topicsX2/resultX2!='NE_ZAREG_INTERNET__KORRESP__ZHDAT_NE_KHOTCHET_')))"+
							 "and ((/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode1X2!='PEREKLYUTCHENIE_NAPRAVLENIE') or (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode2X2!='PEREKL_PO_OPERNo')))"+
							 "and ((/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode1X2!='DRUGOE') or (/messageBodyX2/intrxnInfoX2/topicsX2/reasonCode2X2!='VOPROS_PO_SOKHRANENIYU'))"+
							 "and (/messageBodyX2/intrxnInfoX2/isFinalX2='true')"+
					")";


		// Reads the fixed input file and writes the matching lines to the fixed result file. If
		// the input is missing, only a message is printed and main continues.
		testFile("C:/notif.txt", testFileXPath);
		
		// Deeply nested sample whose featureMember list holds ten GeoObject entries.
		String yandex = "{" +
	   	     "\"response\": {" +
		        "\"GeoObjectCollection\": {" +
		           "\"metaDataProperty\": {" +
		              "\"GeocoderResponseMetaData\": {" +		                 
		                 "\"request\": \"Воронеж, ул. Красноармейская, 52д\"," +
		                 "\"found\": \"17\"," +
		                 "\"results\": \"10\"" +
		              "}" +
		           "}," +
		           "\"featureMember\": [" +
		              "{" +
		                 "\"GeoObject\": {" +
		                    "\"metaDataProperty\": {" +
		                       "\"GeocoderMetaData\": {" +
		                          "\"kind\": \"house\"," +
		                          "\"text\": \"Россия, Воронеж, Красноармейская улица, 52Д\"," +
		                          "\"precision\": \"exact\"," +
		                          "\"AddressDetails\": {" +
		                             "\"Country\": {" +
		                                "\"AddressLine\": \"Воронеж, Красноармейская улица, 52Д\"," +
		                                "\"CountryNameCode\": \"RU\"," +
		                                "\"CountryName\": \"Россия\"," +
		                                "\"AdministrativeArea\": {" +
		                                   "\"AdministrativeAreaName\": \"Воронежская область\"," +
		                                   "\"SubAdministrativeArea\": {" +
		                                      "\"SubAdministrativeAreaName\": \"городской округ Воронеж\"," +
		                                      "\"Locality\": {" +
		                                         "\"LocalityName\": \"Воронеж\"," +
		                                         "\"Thoroughfare\": {" +
		                                            "\"ThoroughfareName\": \"Красноармейская улица\"," +
		                                            "\"Premise\": {" +
		                                               "\"PremiseNumber\": \"52Д\"" +
		                                            "}" +
		                                         "}" +
		                                      "}" +
		                                   "}" +
		                                "}" +
		                             "}" +
		                          "}" +
		                       "}" +
		                    "}," +
		                    "\"description\": \"Воронеж, Россия\"," +
		                    "\"name\": \"Красноармейская улица, 52Д\"," +
		                    "\"boundedBy\": {" +
		                       "\"Envelope\": {" +		                          
		                       	"\"lowerCorner\": \"39.184405 51.649706\"," +
		                          "\"upperCorner\": \"39.200862 51.659942\"" +
		                       "}" +
		                    "}," +
		                    "\"Point\": {" +
		                       "\"pos\": \"39.192633 51.654825\"" +
		                    "}" +
		                 "}" +
		              "}," +
		              "{" +
		                 "\"GeoObject\": {" +
		                    "\"metaDataProperty\": {" +
		                       "\"GeocoderMetaData\": {" +
		                          "\"kind\": \"street\"," +
		                          "\"text\": \"Украина, Сумская область, Шосткинский район, " +
		                          			"поселок городского типа Воронеж, Красноармейская улица\"," +
		                          "\"precision\": \"street\"," +
		                          "\"AddressDetails\": {" +
		                             "\"Country\": {" +
		                                "\"AddressLine\": \"Сумская область, Шосткинский район, поселок городского типа Воронеж, Красноармейская улица\"," +
		                                "\"CountryNameCode\": \"UA\"," +
		                                "\"CountryName\": \"Украина\"," +
		                                "\"AdministrativeArea\": {" +
		                                   "\"AdministrativeAreaName\": \"Сумская область\"," +
		                                   "\"SubAdministrativeArea\": {" +
		                                      "\"SubAdministrativeAreaName\": \"Шосткинский район\"," +
		                                      "\"Locality\": {" +
		                                         "\"LocalityName\": \"поселок городского типа Воронеж\"," +
		                                         "\"Thoroughfare\": {" +
		                                            "\"ThoroughfareName\": \"Красноармейская улица\"" +
		                                         "}" +
		                                      "}" +
		                                   "}" +
		                                "}" +
		                             "}" +
		                          "}" +
		                       "}" +
		                    "}," +
		                    "\"description\": \"поселок городского типа Воронеж, Шосткинский район, " +
		                    					"Сумская область, Украина\"," +
		                    "\"name\": \"Красноармейская улица\"," +
		                    "\"boundedBy\": {" +
		                       "\"Envelope\": {" +
		                          "\"lowerCorner\": \"33.446757 51.757786\"," +
		                          "\"upperCorner\": \"33.457501 51.767692\"" +
		                       "}" +
		                    "}," +
		                    "\"Point\": {" +
		                       "\"pos\": \"33.451456 51.763656\"" + 
		                    "}" +
		                 "}" +
		              "}," +
		              "{" +
		                 "\"GeoObject\": {" +
		                    "\"metaDataProperty\": {" +
		                       "\"GeocoderMetaData\": {" +
		                          "\"kind\": \"street\"," +
		                          "\"text\": \"Россия, Воронеж, Ленинский район, Мало-Красноармейская улица\"," +
		                          "\"precision\": \"street\"," +
		                          "\"AddressDetails\": {" +
		                             "\"Country\": {" +
		                                "\"AddressLine\": \"Воронеж, Ленинский район, Мало-Красноармейская улица\"," +
		                                "\"CountryNameCode\": \"RU\"," +
		                                "\"CountryName\": \"Россия\"," +
		                                "\"AdministrativeArea\": {" +
		                                   "\"AdministrativeAreaName\": \"Воронежская область\"," +
		                                   "\"SubAdministrativeArea\": {" +
		                                      "\"SubAdministrativeAreaName\": \"городской округ Воронеж\"," +
		                                      "\"Locality\": {" +
		                                         "\"LocalityName\": \"Воронеж\"," +
		                                         "\"DependentLocality\": {" +
		                                            "\"DependentLocalityName\": \"Ленинский район\"," +
		                                            "\"Thoroughfare\": {" +
		                                               "\"ThoroughfareName\": \"Мало-Красноармейская улица\"" +
		                                            "}" +
		                                         "}" +
		                                      "}" +
		                                   "}" +
		                                "}" +
		                             "}" +
		                          "}" +
		                       "}" +
		                    "}," +
		                    "\"description\": \"Ленинский район, Воронеж, Россия\"," +
		                    "\"name\": \"Мало-Красноармейская улица\"," +
		                    "\"boundedBy\": {" +
		                       "\"Envelope\": {" +
		                          "\"lowerCorner\": \"39.18127 51.641871\"," +
		                          "\"upperCorner\": \"39.185276 51.645861\"" +
		                       "}" +
		                    "}," +
		                    "\"Point\": {" +
		                       "\"pos\": \"39.183354 51.644196\"" +
		                    "}" +
		                 "}" +
		              "}," +
		              "{" +
		                 "\"GeoObject\": {" +
		                    "\"metaDataProperty\": {" +
		                       "\"GeocoderMetaData\": {" +
		                          "\"kind\": \"street\"," +
		                          "\"text\": \"Россия, Воронежская область, Верхнехавский район, " +
		                          			"село Никоново, Красноармейская улица\"," +
		                          "\"precision\": \"street\"," +
		                          "\"AddressDetails\": {" +
		                             "\"Country\": {" +
		                                "\"AddressLine\": \"Воронежская область, Верхнехавский район, " +
		                                					"село Никоново, Красноармейская улица\"," +
		                                "\"CountryNameCode\": \"RU\"," +
		                                "\"CountryName\": \"Россия\"," +
		                                "\"AdministrativeArea\": {" +
		                                   "\"AdministrativeAreaName\": \"Воронежская область\"," +
		                                   "\"SubAdministrativeArea\": {" +
		                                      "\"SubAdministrativeAreaName\": \"Верхнехавский район\"," +
		                                      "\"Locality\": {" +
		                                         "\"LocalityName\": \"село Никоново\"," +
		                                         "\"Thoroughfare\": {" +
		                                            "\"ThoroughfareName\": \"Красноармейская улица\"" +
		                                         "}" +
		                                      "}" +
		                                   "}" +
		                                "}" +
		                             "}" +
		                          "}" +
		                       "}" +
		                    "}," +
		                    "\"description\": \"село Никоново, " +
		                    					"Верхнехавский район, Воронежская область, Россия\"," +
		                    "\"name\": \"Красноармейская улица\"," +
		                    "\"boundedBy\": {" +
		                       "\"Envelope\": {" +
		                          "\"lowerCorner\": \"39.586033 51.789357\"," +
		                          "\"upperCorner\": \"39.594064 51.794192\"" +
		                       "}" +
		                    "}," +
		                    "\"Point\": {" +
		                       "\"pos\": \"39.590479 51.792822\"" +
		                    "}" +
		                 "}" +
		              "}," +
		              "{" +
		                 "\"GeoObject\": {" +
		                    "\"metaDataProperty\": {" +
		                       "\"GeocoderMetaData\": {" +
		                          "\"kind\": \"street\"," +
		                          "\"text\": \"Россия, Воронежская область, Семилукский район," +
		                                    " село Ендовище, Красноармейская улица\"," +
		                          "\"precision\": \"street\"," +
		                          "\"AddressDetails\": {" +
		                             "\"Country\": {" +
		                                "\"AddressLine\": \"Воронежская область, Семилукский район, " +
		                                					"село Ендовище, Красноармейская улица\"," +
		                                "\"CountryNameCode\": \"RU\"," +
		                                "\"CountryName\": \"Россия\"," +
		                                "\"AdministrativeArea\": {" +
		                                   "\"AdministrativeAreaName\": \"Воронежская область\"," +
		                                   "\"SubAdministrativeArea\": {" +
		                                      "\"SubAdministrativeAreaName\": \"Семилукский район\"," +
		                                      "\"Locality\": {" +
		                                         "\"LocalityName\": \"село Ендовище\"," +
		                                         "\"Thoroughfare\": {" +
		                                            "\"ThoroughfareName\": \"Красноармейская улица\"" +
		                                         "}" +
		                                      "}" +
		                                   "}" +
		                                "}" +
		                             "}" +
		                          "}" +
		                       "}" +
		                    "}," +
		                    "\"description\": \"село Ендовище, Семилукский район, Воронежская область, Россия\"," +
		                    "\"name\": \"Красноармейская улица\"," +
		                    "\"boundedBy\": {" +
		                       "\"Envelope\": {" +
		                          "\"lowerCorner\": \"39.016474 51.712\"," +
		                          "\"upperCorner\": \"39.026535 51.714929\"" +
		                       "}" +
		                    "}," +
		                    "\"Point\": {" +
		                       "\"pos\": \"39.021495 51.713411\"" +
		                    "}" +
		                 "}" +
		              "}," +
		              "{" +
		                 "\"GeoObject\": {" +
		                    "\"metaDataProperty\": {" +
		                       "\"GeocoderMetaData\": {" +
		                          "\"kind\": \"street\"," +
		                          "\"text\": \"Россия, Воронежская область, Россошь," +
		                                    " Красноармейская улица\"," +
		                          "\"precision\": \"street\"," +
		                          "\"AddressDetails\": {" +
		                             "\"Country\": {" +
		                                "\"AddressLine\": \"Воронежская область, Россошь," +
		                                				" Красноармейская улица\"," +
		                                "\"CountryNameCode\": \"RU\"," +
		                                "\"CountryName\": \"Россия\"," +
		                                "\"AdministrativeArea\": {" +
		                                   "\"AdministrativeAreaName\": \"Воронежская область\"," +
		                                   "\"SubAdministrativeArea\": {" +
		                                      "\"SubAdministrativeAreaName\": \"Россошанский район\"," +
		                                      "\"Locality\": {" +
		                                         "\"LocalityName\": \"Россошь\"," +
		                                         "\"Thoroughfare\": {" +
		                                            "\"ThoroughfareName\": \"Красноармейская улица\"" +
		                                         "}" +
		                                      "}" +
		                                   "}" +
		                                "}" +
		                             "}" +
		                          "}" +
		                       "}" +
		                    "}," +
		                    "\"description\": \"Россошь, Воронежская область, Россия\"," +
		                    "\"name\": \"Красноармейская улица\"," +
		                    "\"boundedBy\": {" +
		                       "\"Envelope\": {" +
		                          "\"lowerCorner\": \"39.520734 50.193355\"," +
		                          "\"upperCorner\": \"39.551717 50.196976\"" +
		                       "}" +
		                    "}," +
		                    "\"Point\": {" +
		                       "\"pos\": \"39.536167 50.194808\"" +
		                    "}" +
		                 "}" +
		              "}," +
		              "{" +
		                 "\"GeoObject\": {" +
		                    "\"metaDataProperty\": {" +
		                       "\"GeocoderMetaData\": {" +
		                          "\"kind\": \"street\"," +
		                          "\"text\": \"Россия, Воронежская область, Острогожск," +
		                                    " Красноармейская улица\"," +
		                          "\"precision\": \"street\"," +
		                          "\"AddressDetails\": {" +
		                             "\"Country\": {" +
		                                "\"AddressLine\": \"Воронежская область, Острогожск," +
		                                "" +
		                                " Красноармейская улица\"," +
		                                "\"CountryNameCode\": \"RU\"," +
		                                "\"CountryName\": \"Россия\"," +
		                                "\"AdministrativeArea\": {" +
		                                   "\"AdministrativeAreaName\": \"Воронежская область\"," +
		                                   "\"SubAdministrativeArea\": {" +
		                                      "\"SubAdministrativeAreaName\": \"Острогожский район\"," +
		                                      "\"Locality\": {" +
		                                         "\"LocalityName\": \"Острогожск\"," +
		                                         "\"Thoroughfare\": {" +
		                                            "\"ThoroughfareName\": \"Красноармейская улица\"" +
		                                         "}" +
		                                      "}" +
		                                   "}" +
		                                "}" +
		                             "}" +
		                          "}" +
		                       "}" +
		                    "}," +
		                    "\"description\": \"Острогожск, Воронежская область, Россия\"," +
		                    "\"name\": \"Красноармейская улица\"," +
		                    "\"boundedBy\": {" +
		                       "\"Envelope\": {" +
		                          "\"lowerCorner\": \"39.047151 50.861265\"," +
		                          "\"upperCorner\": \"39.057545 50.869576\"" +
		                       "}" +
		                    "}," +
		                    "\"Point\": {" +
		                       "\"pos\": \"39.051661 50.863289\"" +
		                    "}" +
		                 "}" +
		              "}," +
		              "{" +
		                 "\"GeoObject\": {" +
		                    "\"metaDataProperty\": {" +
		                       "\"GeocoderMetaData\": {" +
		                          "\"kind\": \"street\"," +
		                          "\"text\": \"Россия, Воронежская область, Каширский район," +
		                                    " село Каширское, Красноармейская улица\"," +
		                          "\"precision\": \"street\"," +
		                          "\"AddressDetails\": {" +
		                             "\"Country\": {" +
		                                "\"AddressLine\": \"Воронежская область, Каширский район," +
		                                				" село Каширское, Красноармейская улица\"," +
		                                "\"CountryNameCode\": \"RU\"," +
		                                "\"CountryName\": \"Россия\"," +
		                                "\"AdministrativeArea\": {" +
		                                   "\"AdministrativeAreaName\": \"Воронежская область\"," +
		                                   "\"SubAdministrativeArea\": {" +
		                                      "\"SubAdministrativeAreaName\": \"Каширский район\"," +
		                                      "\"Locality\": {" +
		                                         "\"LocalityName\": \"село Каширское\"," +
		                                         "\"Thoroughfare\": {" +
		                                            "\"ThoroughfareName\": \"Красноармейская улица\"" +
		                                         "}" +
		                                      "}" +
		                                   "}" +
		                                "}" +
		                             "}" +
		                          "}" +
		                       "}" +
		                    "}," +
		                    "\"description\": \"село Каширское, " +
		                    "Каширский район, Воронежская область, Россия\"," +
		                    "\"name\": \"Красноармейская улица\"," +
		                    "\"boundedBy\": {" +
		                       "\"Envelope\": {" +
		                          "\"lowerCorner\": \"39.621561 51.424472\"," +
		                          "\"upperCorner\": \"39.648726 51.428403\"" +
		                       "}" +
		                    "}," +
		                    "\"Point\": {" +
		                       "\"pos\": \"39.635305 51.427751\"" +
		                    "}" +
		                 "}" +
		              "}," +
		              "{" +
		                 "\"GeoObject\": {" +
		                    "\"metaDataProperty\": {" +
		                       "\"GeocoderMetaData\": {" +
		                          "\"kind\": \"street\"," +
		                          "\"text\": \"Россия, Воронежская область, Каширский район," +
		                                    " село Кондрашкино, Красноармейская улица\"," +
		                          "\"precision\": \"street\"," +
		                          "\"AddressDetails\": {" +
		                             "\"Country\": {" +
		                                "\"AddressLine\": \"Воронежская область, Каширский район," +
		                                				" село Кондрашкино, Красноармейская улица\"," +
		                                "\"CountryNameCode\": \"RU\"," +
		                                "\"CountryName\": \"Россия\"," +
		                                "\"AdministrativeArea\": {" +
		                                   "\"AdministrativeAreaName\": \"Воронежская область\"," +
		                                   "\"SubAdministrativeArea\": {" +
		                                      "\"SubAdministrativeAreaName\": \"Каширский район\"," +
		                                      "\"Locality\": {" +
		                                         "\"LocalityName\": \"село Кондрашкино\"," +
		                                         "\"Thoroughfare\": {" +
		                                            "\"ThoroughfareName\": \"Красноармейская улица\"" +
		                                         "}" +
		                                      "}" +
		                                   "}" +
		                                "}" +
		                             "}" +
		                          "}" +
		                       "}" +
		                    "}," +
		                    "\"description\": \"село Кондрашкино," +
		                    " Каширский район, Воронежская область, Россия\"," +
		                    "\"name\": \"Красноармейская улица\"," +
		                    "\"boundedBy\": {" +
		                       "\"Envelope\": {" +
		                          "\"lowerCorner\": \"39.684856 51.382191\"," +
		                          "\"upperCorner\": \"39.69763 51.388846\"" +
		                       "}" +
		                    "}," +
		                    "\"Point\": {" +
		                       "\"pos\": \"39.690147 51.384243\"" +
		                    "}" +
		                 "}" +
		              "}," +
		              "{" +
		                 "\"GeoObject\": {" +
		                    "\"metaDataProperty\": {" +
		                       "\"GeocoderMetaData\": {" +
		                          "\"kind\": \"street\"," +
		                          "\"text\": \"Россия, Воронежская область, Лискинский район," +
		                                    " поселок городского типа Давыдовка, Красноармейская улица\"," +
		                          "\"precision\": \"street\"," +
		                          "\"AddressDetails\": {" +
		                             "\"Country\": {" +
		                                "\"AddressLine\": \"Воронежская область, Лискинский район," +
		                                				" поселок городского типа Давыдовка," +
		                                				" Красноармейская улица\"," +
		                                "\"CountryNameCode\": \"RU\"," +
		                                "\"CountryName\": \"Россия\"," +
		                                "\"AdministrativeArea\": {" +
		                                   "\"AdministrativeAreaName\": \"Воронежская область\"," +
		                                   "\"SubAdministrativeArea\": {" +
		                                      "\"SubAdministrativeAreaName\": \"Лискинский район\"," +
		                                      "\"Locality\": {" +
		                                         "\"LocalityName\": \"поселок городского типа Давыдовка\"," +
		                                         "\"Thoroughfare\": {" +
		                                            "\"ThoroughfareName\": \"Красноармейская улица\"" +
		                                         "}" +
		                                      "}" +
		                                   "}" +
		                                "}" +
		                             "}" +
		                          "}" +
		                       "}" +
		                    "}," +
		                    "\"description\": \"поселок городского типа Давыдовка," +
		                    			" Лискинский район, Воронежская область, Россия\"," +
		                    "\"name\": \"Красноармейская улица\"," +
		                    "\"boundedBy\": {" +
		                       "\"Envelope\": {" +
		                          "\"lowerCorner\": \"39.42271 51.143879\"," +
		                          "\"upperCorner\": \"39.428926 51.1521\"" +
		                       "}" +
		                    "}," +
		                    "\"Point\": {" +
		                       "\"pos\": \"39.425773 51.148038\"" +
		                    "}" +
		                 "}" +
		              "}" +
		           "]" +
		        "}" +
		     "}" +
		  "}";

		// XPath counts from 1, unlike JSONArray, so featureMember[1] is the first list entry, and
		// the text of its Point pos is printed.
		param = getParam(yandex, "response/GeoObjectCollection/featureMember[1]/GeoObject/Point/pos");
		
		System.out.println(param);
		
		String json1 = "{}";
	}
}
