package config;

/** CameraX's Config.Option: a key with its id, the class of its value and an optional token. */
public final class Option {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public Option(String id, Class valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Option)) {
            return false;
        }
        Option other = (Option) o;
        return id.equals(other.id) && valueClass.equals(other.valueClass) && java.util.Objects.equals(token, other.token);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, valueClass, token);
    }
}
