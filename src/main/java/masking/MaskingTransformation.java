/*
 * Password-style text transformation that shows each source character as the first character of
 * mask while keeping the source length, so lengths and offsets match the source.
 */
package masking;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskingTransformation extends PasswordTransformationMethod {

    /**
     * MaskedSequence is an inner class that reads this field on every charAt call, so changing it
     * alters later output.
     */
    public String mask;

    public MaskingTransformation(String mask) {
        this.mask = mask;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedSequence(source);
    }

    public class MaskedSequence implements CharSequence {

        public CharSequence source;

        public MaskedSequence(CharSequence source) {
            this.source = source;
        }

        /**
         * index is ignored: with mask "*", the source "abc" reads as "***". mask must be
         * non-empty, or charAt(0) throws.
         */
        @Override
        public char charAt(int index) {
            return mask.charAt(0);
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return new MaskedSequence(source.subSequence(start, end));
        }
    }

}
