package unnamed;

// kotlinx.coroutines.flow.FlowCollector under its R8 name.
public interface ri0 extends kotlinx.coroutines.flow.FlowCollector {
}
