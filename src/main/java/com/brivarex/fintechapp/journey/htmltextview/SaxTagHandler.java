/*
 * Intercepts SAX element events while Html.fromHtml parses. On the first framework handleTag call
 * it captures the output Editable and the reader's current content handler, then installs itself
 * as the reader's handler. From then on, each start or end element goes first to the
 * CustomTagHandler and reaches the original handler only when that returns false; every other SAX
 * event is forwarded unchanged. Until that first handleTag call, delegate is null, so the
 * forwarding methods must not be reached before it.
 */
package com.brivarex.fintechapp.journey.htmltextview;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class SaxTagHandler implements ContentHandler, Html.TagHandler {
    private ContentHandler delegate;
    private Editable editable;
    private CustomTagHandler tagHandler;

    public SaxTagHandler(CustomTagHandler tagHandler) {
        this.tagHandler = tagHandler;
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        delegate.characters(ch, start, length);
    }

    @Override
    public void endDocument() throws SAXException {
        delegate.endDocument();
    }

    @Override
    public void endElement(String namespaceURI, String localName, String qualifiedName)
            throws SAXException {
        // End events carry no attributes, so the custom handler always receives null for them.
        if (!tagHandler.handleTag(false, localName, editable, null)) {
            delegate.endElement(namespaceURI, localName, qualifiedName);
        }
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
        delegate.endPrefixMapping(prefix);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // The swap happens only once; repeating it would fetch this object as its own delegate and
        // forward events back to itself. The framework calls this only for tags it does not handle
        // itself, so elements before the first such tag bypass the custom handler.
        if (delegate == null) {
            editable = output;
            delegate = xmlReader.getContentHandler();
            xmlReader.setContentHandler(this);
        }
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length)
            throws SAXException {
        delegate.ignorableWhitespace(ch, start, length);
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
        delegate.processingInstruction(target, data);
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        delegate.setDocumentLocator(locator);
    }

    @Override
    public void skippedEntity(String name) throws SAXException {
        delegate.skippedEntity(name);
    }

    @Override
    public void startDocument() throws SAXException {
        delegate.startDocument();
    }

    @Override
    public void startElement(String namespaceURI, String localName, String qualifiedName,
                             Attributes atts) throws SAXException {
        if (!tagHandler.handleTag(true, localName, editable, atts)) {
            delegate.startElement(namespaceURI, localName, qualifiedName, atts);
        }
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        delegate.startPrefixMapping(prefix, uri);
    }
}
