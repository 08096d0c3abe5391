/*
 * Adapts Room's open-delegate hooks to a ResourceProvider form. Each final SQLiteConnection
 * override wraps the connection with WrappedConnection.wrap, casts the result to ResourceProvider
 * and forwards it to the abstract overload of the same name that a subclass implements. Schema
 * validation is bridged back the other way: the subclass's StringFlagPair is turned into Room's
 * ValidationResult. Because the connection-typed hooks are final, subclasses can only take part
 * through the ResourceProvider overloads.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import androidx.room.RoomOpenDelegateMarker;

public abstract class AbstractLifecycleStep extends RoomOpenDelegate implements RoomOpenDelegateMarker {
   public final int version;
   public final String name;
   public final String description;

   public AbstractLifecycleStep(int version, String name, String description) {
      // The three values go both to RoomOpenDelegate and into public final fields, so subclasses
      // and callers can read them directly.
      super(version, name, description);
      this.version = version;
      this.name = name;
      this.description = description;
   }

   public abstract void createAllTables(ResourceProvider provider);

   public abstract void dropAllTables(ResourceProvider provider);

   public abstract void onCreate(ResourceProvider provider);

   public abstract void onOpen(ResourceProvider provider);

   public abstract void onPreMigrate(ResourceProvider provider);

   public abstract void onPostMigrate(ResourceProvider provider);

   public abstract StringFlagPair onValidateSchema(ResourceProvider provider);

   // Room calls the hooks with its own connection; each is handed on as a WrappedConnection.
   @Override
   public final void createAllTables(SQLiteConnection connection) {
      // The cast assumes wrap returns a ResourceProvider; any other result fails here with a
      // ClassCastException before the subclass runs.
      createAllTables((ResourceProvider) WrappedConnection.wrap(connection));
   }

   @Override
   public final void dropAllTables(SQLiteConnection connection) {
      dropAllTables((ResourceProvider) WrappedConnection.wrap(connection));
   }

   @Override
   public final void onCreate(SQLiteConnection connection) {
      onCreate((ResourceProvider) WrappedConnection.wrap(connection));
   }

   @Override
   public final void onOpen(SQLiteConnection connection) {
      onOpen((ResourceProvider) WrappedConnection.wrap(connection));
   }

   @Override
   public final void onPreMigrate(SQLiteConnection connection) {
      onPreMigrate((ResourceProvider) WrappedConnection.wrap(connection));
   }

   @Override
   public final void onPostMigrate(SQLiteConnection connection) {
      onPostMigrate((ResourceProvider) WrappedConnection.wrap(connection));
   }

   @Override
   public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
      StringFlagPair result = onValidateSchema((ResourceProvider) WrappedConnection.wrap(connection));
      // The pair's flag becomes the first constructor argument and its name the second; a null
      // pair from the subclass throws a NullPointerException here.
      return new RoomOpenDelegate.ValidationResult(result.flag, result.name);
   }
}
