package unnamed;

import java.util.function.Function;

import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.bouncycastle.asn1.x509.DistributionPoint;

/**
 * Adapts DistributionPoint.getDistributionPoint to Function; any argument that is not a DistributionPoint throws
 * ClassCastException.
 */
public final class DistributionPointMapper implements Function {
    @Override
    public final Object apply(Object point){
        return ((DistributionPoint) point).getDistributionPoint();
    }

}
