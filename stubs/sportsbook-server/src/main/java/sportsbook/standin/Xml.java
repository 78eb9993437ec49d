// Stand-in for the sportsbook server: writes the XML documents it answers with.
package sportsbook.standin;

import java.util.ArrayDeque;
import java.util.Deque;

/** A small XML writer: elements with attributes given as name/value pairs. */
final class Xml {
    private final StringBuilder sb = new StringBuilder();
    private final Deque<String> open = new ArrayDeque<>();

    /** A document: the XML declaration, then the root element, left open. */
    static Xml doc(String root, Object... attrs) {
        Xml xml = new Xml();
        xml.sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        return xml.open(root, attrs);
    }

    Xml open(String name, Object... attrs) {
        tag(name, attrs);
        sb.append('>');
        open.push(name);
        return this;
    }

    Xml leaf(String name, Object... attrs) {
        tag(name, attrs);
        sb.append("/>");
        return this;
    }

    /** An element holding text: {@code <name>value</name>}. */
    Xml text(String name, Object value) {
        sb.append('<').append(name).append('>').append(escape(String.valueOf(value)))
                .append("</").append(name).append('>');
        return this;
    }

    Xml close() {
        sb.append("</").append(open.pop()).append('>');
        return this;
    }

    @Override
    public String toString() {
        while (!open.isEmpty()) {
            close();
        }
        return sb.toString();
    }

    private void tag(String name, Object[] attrs) {
        sb.append('<').append(name);
        for (int i = 0; i + 1 < attrs.length; i += 2) {
            sb.append(' ').append(attrs[i]).append("=\"").append(escape(String.valueOf(attrs[i + 1]))).append('"');
        }
    }

    static String escape(String s) {
        StringBuilder out = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '&': out.append("&amp;"); break;
                case '"': out.append("&quot;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
