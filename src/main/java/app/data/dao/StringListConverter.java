package app.data.dao;

import java.util.List;

// Converts string lists to and from their JSON form.
public final class StringListConverter {
    public final List<String> stringToList(String value) {
        // A null value is rejected here, before it is parsed.
        v.n.b.g.e(value, "value");
        // Parses JSON text such as ["a","b"] into a two-element list.
        return (List) new q.j.d.j().b(value, new StringListFromJsonType().b);
    }

    public final String listToString(List<String> list) {
        // Writes the list as JSON text, the same form that stringToList reads back.
        String s = new q.j.d.j().f(list, new StringListToJsonType().b);
        v.n.b.g.d(s, "gson.toJson(value, type)");
        return s;
    }
}
