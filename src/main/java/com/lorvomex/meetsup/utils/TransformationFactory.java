/*
 * Builds Picasso transformations that round image corners without making them oval. The
 * no-argument form uses a fixed 60dp radius, as the ImageUtils avatars do, and the other form
 * takes the radius in dp.
 */
package com.lorvomex.meetsup.utils;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Transformation;

public class TransformationFactory {
    public static Transformation create() {
        return new RoundedTransformationBuilder()
                .cornerRadiusDp(60)
                .oval(false)
                .build();
    }

    public static Transformation create(int cornerRadiusDp){
        return new RoundedTransformationBuilder()
                .cornerRadiusDp(cornerRadiusDp)
                .oval(false)
                .build();
    }
}
