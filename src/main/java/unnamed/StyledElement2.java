package unnamed;

public class StyledElement2 extends StyledNode implements JobContract, StyleAware {
    public Box box;
    public StyledChild[] children = new StyledChild[0];
    public boolean flagU;
    public boolean flagV;
    public boolean flagS;
    public boolean flagT;
    public StyleOwner owner;

    public StyledElement2() {
        nodeType = 4;
    }

    @Override
    public final Box getBox() {
        return box;
    }
}
