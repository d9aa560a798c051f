// Stand-in for the UPI payment library (com.shreyaspatil:EasyUpiPayment), which no registry here
// serves: the UPI app a payment is made with.
package com.shreyaspatil.easyupipayment.model;

public enum PaymentApp {
    GOOGLE_PAY,
    PAYTM
}
