package unnamed;

// log4j's message.Message under its R8 name: J6 is getThrowable and S0 getFormattedMessage.
public interface g61 extends LogMessage {
    String getFormat();

    Object[] getParameters();

    Throwable J6();

    String S0();
}
