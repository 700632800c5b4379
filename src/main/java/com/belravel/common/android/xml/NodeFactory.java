/*
 * Turns XML text into a Node tree by parsing it with the platform DOM parser and copying the root
 * element recursively. nodeFromString parses and wraps any failure, and fromElement builds each
 * element's node. For each element, fromElement adds its attributes first as named children, then
 * its child elements in document order, and finally sets the element's own text.
 */
package com.belravel.common.android.xml;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Parses XML text into a Node tree. Attributes become child nodes of the same name, so a value
 * reads the same whether the server sends it as an attribute or as an element.
 */
public class NodeFactory {

    /**
     * Any parser or reader failure surfaces as IllegalArgumentException with the cause kept,
     * including a null argument. RestClient catches it and treats the body as not XML.
     */
    public static Node nodeFromString(String xml) {
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml)));
            return fromElement(document.getDocumentElement());
        } catch (Exception e) {
            throw new IllegalArgumentException("Not XML: " + e.getMessage(), e);
        }
    }

    private static Node fromElement(Element element) {
        Node node = new Node(element.getTagName());
        NamedNodeMap attributes = element.getAttributes();
        // An attribute becomes a leaf child whose text is its value, so <Pick Id="7"/> reads like
        // <Pick><Id>7</Id></Pick>.
        for (int i = 0; i < attributes.getLength(); i++) {
            org.w3c.dom.Node attribute = attributes.item(i);
            node.addChild(new Node(attribute.getNodeName(), attribute.getNodeValue()));
        }
        StringBuilder text = new StringBuilder();
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            org.w3c.dom.Node child = children.item(i);
            if (child instanceof Element) {
                node.addChild(fromElement((Element) child));
            } else if (child.getNodeType() == org.w3c.dom.Node.TEXT_NODE
                    || child.getNodeType() == org.w3c.dom.Node.CDATA_SECTION_NODE) {
                // Only text and CDATA are kept, and the pieces around child elements join, so <A>
                // x <B/> y </A> gives A the text "x  y" after the trim.
                text.append(child.getNodeValue());
            }
        }
        node.setText(text.toString().trim());
        return node;
    }
}
