package app.data.dao;

import java.util.List;

/**
 * Type token for List<String> that listToString uses to write JSON.
 */
public final class StringListToJsonType extends q.j.d.d0.a<List<? extends String>> {
}
