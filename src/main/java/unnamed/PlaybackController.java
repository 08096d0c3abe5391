/*
 * XmlObject type declaring lifecycle commands (open, start, pause, stop, close, release and
 * others) together with boolean state queries. No call order is fixed by the declarations.
 */
package unnamed;

public interface PlaybackController extends XmlObject {
   boolean isClosed();

   void close();

   void reset();

   void flush();

   void open();

   boolean isEnabled();

   boolean isVisible();

   boolean isSelected();

   void start();

   boolean isActive();

   void stop();

   boolean isEmpty();

   void release();

   boolean isValid();

   void pause();

   boolean isReady();

   boolean isLocked();

   void refresh();

   void finish();
}
