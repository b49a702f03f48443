/*
 * Splits a URI's raw query into decoded name-value pairs in their original order. parseQuery hands
 * a Scanner over the query to parseParams, which splits it on '&' and then on the first '=' of
 * each piece, decoding both sides with the given charset.
 */
package com.selrero.perfectdoc.utils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

public class UrlQueryParser {

    /** MIME content type for Form encoded entities */
    public static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded";

    private static final String PARAM_SEPARATOR = "&";
    private static final String NAME_VALUE_SEPARATOR = "=";

    public static List<NameValuePair> parseQuery(URI uri, String encoding) {
        // The raw query still holds percent escapes, so each piece is decoded exactly once after
        // splitting; this way an encoded '&' or '=' does not split a piece.
        final String query = uri.getRawQuery();
        if (query != null && query.length() > 0) {
            final ArrayList<NameValuePair> result = new ArrayList<NameValuePair>();
            UrlQueryParser.parseParams(result, new Scanner(query), encoding);
            return result;
        } else {
            // A missing or empty query gives an empty list that cannot be modified.
            return Collections.emptyList();
        }
    }

    public static void parseParams(final List<NameValuePair> parameters,
                                   final Scanner scanner, final String charset) {
        scanner.useDelimiter(PARAM_SEPARATOR);
        while (scanner.hasNext()) {
            String name = null;
            String value = null;
            final String token = scanner.next();
            // Splits on the first '=' only. For example, "a=b=c" gives name "a" and value "b=c",
            // "flag" gives value null, and "a=" gives an empty value.
            final int i = token.indexOf(NAME_VALUE_SEPARATOR);
            if (i != -1) {
                name = decode(token.substring(0, i).trim(), charset);
                value = decode(token.substring(i + 1).trim(), charset);
            } else {
                name = decode(token.trim(), charset);
            }
            parameters.add(new NameValuePair(name, value));
        }
    }

    private static String decode(final String content, final String charset) {
        if (content == null) {
            return null;
        }
        try {
            // URLDecoder also turns '+' into a space.
            return URLDecoder.decode(content, charset);
        } catch (final UnsupportedEncodingException e) {
            e.printStackTrace();
            // An unsupported charset gives a null name or value instead of throwing.
            return null;
        }
    }
}
