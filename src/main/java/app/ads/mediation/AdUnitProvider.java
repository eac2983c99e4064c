/*
 * Contract for supplying ad units and for building a DataResult, both through an
 * ExpressionResolver.
 */
package app.ads.mediation;

import request.AdRequestContext;
import data.DataResult;

import java.util.List;

public interface AdUnitProvider {

    List getAdUnits(ExpressionResolver resolver);

    DataResult createResult(final ExpressionResolver resolver, final AdRequestContext context);
}
