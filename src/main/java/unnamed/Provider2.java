package unnamed;

public interface Provider2
{
    String getKey();

    void setListener(Listener listener);
}
