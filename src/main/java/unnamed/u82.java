package unnamed;

// okio.Timeout under its R8 name.
public class u82 extends okio.Timeout {
}
