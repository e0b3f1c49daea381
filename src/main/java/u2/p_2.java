package u2;

/** The media library's ExtractorOutput under its minified name: r gives the output of a track (id, type), d the seek map, e ends the tracks. */
public interface p_2 {
    g0_2 r(int id, int type);

    void d(a0_2 seekMap);

    void e();
}
