package stubserver;

import com.google.gson.JsonObject;

/**
 * Test-side additions to a running stub back end's data, for lists longer than one page.
 */
public final class StubData {
    private StubData() {
    }

    /**
     * Adds copies of a seeded activity, named "name #n", as if they had been created and approved.
     */
    public static void copyActivity(StubServer server, long id, int copies) {
        Store st = server.store;
        JsonObject source = st.need("activities", id, "活动");
        for (int n = 1; n <= copies; n++) {
            JsonObject copy = source.deepCopy();
            copy.addProperty("id", st.id());
            copy.addProperty("name", Store.S(source, "name") + " #" + n);
            st.table("activities").add(copy);
        }
    }
}
