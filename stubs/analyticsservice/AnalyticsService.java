package analyticsservice;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the analytics service the app reports to (not rebuilt): it records what it is given. */
public class AnalyticsService {

    private static final List<String> recorded = new ArrayList<>();

    public static synchronized void record(String kind, String... values) {
        recorded.add(kind + ": " + String.join(", ", values));
    }

    public static synchronized List<String> recorded() {
        return new ArrayList<>(recorded);
    }
}
