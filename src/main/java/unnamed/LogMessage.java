package unnamed;

// log4j's message.Message (what a logger is handed to log) under another name.
public interface LogMessage {
}
