/*
 * Shows a confirmation dialog with a rendered label bitmap before it is printed. The public dialog
 * passes the caller's confirm and dismiss callbacks into an AlertDialog. The dialog body shows the
 * label size, a preview framed to the label's proportions, and a small footer line. Because
 * onDismiss serves both the cancel button and onDismissRequest, a tap outside the dialog or the
 * back action behaves exactly like cancel.
 */
package de.seltezo.restant.ui.components

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.seltezo.restant.R
import de.seltezo.restant.ui.KitchenColors
import unnamed.LabelConfig

/**
 * Holds no state of its own: the dialog stays visible as long as the caller keeps composing it, so
 * each callback must make the caller stop composing it for the dialog to close.
 */
@Composable
fun PrintPreviewDialog(
    bitmap: Bitmap,
    config: LabelConfig,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ConfirmButton(onConfirm, config) },
        dismissButton = { DismissButton(onDismiss) },
        title = {
            Text(
                stringResource(R.string.print_preview_title),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
        },
        text = {
            PreviewContent(config = config, bitmap = bitmap)
        }
    )
}

@Composable
private fun PreviewContent(config: LabelConfig, bitmap: Bitmap) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The size shown comes from config, not from the bitmap's pixel dimensions, so a bitmap
        // rendered at another size is still labelled with the configured millimetres.
        Text(
            "Etikett: ${config.widthMm} × ${config.heightMm} mm",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium,
            color = KitchenColors.pureBlack
        )

        Spacer(Modifier.height(12.dp))

        LabelPreview(config = config, bitmap = bitmap)

        Spacer(Modifier.height(16.dp))

        // Fixed footer text, right-aligned under the preview; unlike the title and buttons, it is
        // not read from string resources.
        Text(
            "© Jonas Beispiel",
            color = KitchenColors.pureBlack,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.labelSmall,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Lays out dimension markings like a technical drawing: the width value sits above the frame and
 * the height value sits to its left.
 */
@Composable
private fun LabelPreview(config: LabelConfig, bitmap: Bitmap) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "${config.widthMm} mm",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            color = KitchenColors.pureBlack
        )

        Spacer(Modifier.height(2.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The newline stacks the number over its unit, which keeps this side column narrow so
            // the frame gets most of the row.
            Text(
                "${config.heightMm}\nmm",
                style = MaterialTheme.typography.labelSmall,
                fontSize = 10.sp,
                lineHeight = 12.sp,
                fontWeight = FontWeight.Bold,
                color = KitchenColors.pureBlack,
                textAlign = TextAlign.Center
            )

            // The frame after this spacer takes the remaining row width through weight(1f), capped
            // at 240 dp, and its height follows from the ratio. For example, a 50 × 30 mm label at
            // the full 240 dp gets a ratio of 1.67 and is about 144 dp tall.
            Spacer(Modifier.width(4.dp))

            // Frame keeps the label's real width-to-height ratio
            Box(
                modifier = Modifier
                    .weight(1f)
                    .widthIn(max = 240.dp)
                    .aspectRatio(config.widthMm.toFloat() / config.heightMm.toFloat())
                    .clip(RoundedCornerShape(4.dp))
                    .border(1.5.dp, KitchenColors.inputBorderDefault, RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(1.dp)
            ) {
                // Fit scales the whole bitmap into the frame without cropping. If the bitmap's
                // proportions differ from the configured label, empty bands appear on two sides
                // instead of distortion.
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = "Etikett Vorschau",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

/**
 * Shows the copy count only when more than one copy is set. For example, copies = 3 appends "
 * (3x)", while 1 or less shows the plain print text.
 */
@Composable
private fun ConfirmButton(onConfirm: () -> Unit, config: LabelConfig) {
    Button(onClick = onConfirm) {
        Text(
            stringResource(R.string.btn_print) +
                if (config.copies > 1) " (${config.copies}x)" else ""
        )
    }
}

/**
 * Cancel only reports through onDismiss; closing the dialog is left to the caller.
 */
@Composable
internal fun DismissButton(onDismiss: () -> Unit): Any {
    TextButton(onDismiss) { Text(stringResource(R.string.btn_cancel)) }
    return Unit
}
