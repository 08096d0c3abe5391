package unnamed;

// log4j's util.Clearable under its R8 name.
public interface zz extends ClearableMessage {
}
