/*
 * parseXml opens the asset, builds a DOM tree and walks it depth-first, so each node reaches the
 * listener before its children, and siblings arrive in order. Any failure is logged with the file
 * name and ends the walk quietly. This covers opening, parsing or a listener throwing, so a caller
 * cannot tell a failed parse from a short file.
 */
package com.dralevo.util;

import android.content.Context;

import com.dralevo.log.NbbLog;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads an XML file from the assets and hands each element and comment, in document order, to
 * the listener.
 */
public class NbbXmlParser {

    public interface OnParseElementListener {
        void onParseElement(Element eElement);

        void onParseComment(Comment eComment);
    }

    public static void parseXml(Context context, String fileName, OnParseElementListener listener) {
        try (InputStream in = context.getAssets().open(fileName)) {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            // The walk starts at the root element, so comments placed before or after the root
            // element are never reported.
            visit(document.getDocumentElement(), listener);
        } catch (Exception e) {
            NbbLog.e("NbbXmlParser", fileName + ": " + e);
        }
    }

    private static void visit(Node node, OnParseElementListener listener) {
        if (node.getNodeType() == Node.ELEMENT_NODE) {
            listener.onParseElement((Element) node);
        } else if (node.getNodeType() == Node.COMMENT_NODE) {
            listener.onParseComment((Comment) node);
        }
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            visit(child, listener);
        }
    }
}
