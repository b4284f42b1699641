package app.data.dao;

import java.util.List;

/**
 * Type token for List<String> that stringToList uses to parse JSON.
 */
public final class StringListFromJsonType extends q.j.d.d0.a<List<? extends String>> {
}
